/*
 * Repeatedly scrambles a fixed set of integer fields held in a shared ScanStats object, one full
 * pass per call to accept, using only AND, OR, XOR and AND-NOT between those fields. No shift,
 * addition or constant appears anywhere, so every step combines whole fields bitwise, and the byte
 * arrays passed to accept play no part in the result. Many fields serve both as lasting state and
 * as scratch: a run of steps builds a temporary value, XORs it into a longer-lived field, and that
 * field then steers the next run of masks. Fields read before they are written in a pass carry
 * values left by the previous pass, so successive calls depend on one another and the steps must
 * run in exactly their written order.
 */
package ads.formats;

/**
 * Holds nothing but the state reference, so two instances built on the same ScanStats mutate the
 * same values and their accept calls compound on each other.
 */
public final class KeccakPermutation implements ByteArrayConsumer {

    /**
     * Every read and write in accept goes through this object; the reference cannot be replaced
     * after construction, but its fields change on every call and those changes are visible to any
     * other holder of the same ScanStats.
     */
    public final ScanStats state;

    /**
     * No null check is made here; a null state only surfaces as a NullPointerException at the
     * first field access inside accept.
     */
    public KeccakPermutation(ScanStats state) {
        this.state = state;
    }

    public KeccakPermutation(ScanStats state, AccessMarker marker) {
        this(state);
    }

    /**
     * Mixes the words of the shared state in place with a fixed sequence of
     * bitwise steps; the two arrays are not read.
     */
    @Override
    public final void accept(byte[] b, byte[] c) {
        // laneZa and lanek are read before anything in this pass assigns them, so they hold
        // whatever the previous pass (or the initial state) left; the same is true of every field
        // read before its first assignment, which is how one call's leftover scratch values feed
        // the next call.
        state.lanek ^= state.laneZa;
        state.laneoa ^= state.lanek;
        // OR can only set bits, so every bit set in disconnectCounter ends up set in laneoa
        // whatever the XOR above produced; laneoa 0b0100 with disconnectCounter 0b0011 gives
        // 0b0111.
        state.laneoa |= state.disconnectCounter;
        state.laneNa |= state.lanefinally;
        state.laneNa ^= state.lanex;
        state.laneC ^= state.laneNa;
        state.laneinstanceof ^= state.laneC;
        // laneC and laneNa are overwritten here as scratch; their earlier results were already
        // folded into laneinstanceof, so dropping them loses nothing later steps read. laneC now
        // holds the bits common to pendingCalls and laneinstanceof.
        state.laneC = state.pendingCalls & state.laneinstanceof;
        state.laneNa = state.laneC ^ state.laneg;
        // lanex and lanek become plain XOR mixes of laneinstanceof, pendingCalls and laneg; with
        // those three at 0b1100, 0b1010 and 0b0110, lanex is 0b0110 and lanek is 0b0000.
        state.lanex = state.laneinstanceof ^ state.pendingCalls;
        state.lanek = state.lanex ^ state.laneg;
        // AND-NOT keeps the bits of lanex that laneswitch does not have: lanex 0b0110 with
        // laneswitch 0b0011 leaves 0b0100.
        state.laneZa = state.lanex & ~state.laneswitch;
        state.laneZa ^= state.lanek;
        state.laner = state.laneg & state.lanex;
        state.laner = state.laneswitch & ~state.laner;
        state.lanel = state.laneinstanceof | state.pendingCalls;
        state.lanes = state.lanel ^ state.lanes;
        state.laneBa = state.lanes ^ state.laneBa;
        // laneZ is XOR-accumulated rather than assigned, so its value from before this pass still
        // shapes the result; it is cleared by laneswitch only in the derived copy written to
        // lanes.
        state.laneZ ^= state.laneinstanceof;
        state.lanes = state.laneswitch & ~state.laneZ;
        state.lanel = state.pendingCalls & ~state.laneinstanceof;
        state.lanecb ^= state.lanel;
        state.laneDa = state.laneswitch & state.lanecb;
        state.laneDa ^= state.lanek;
        // Because lanel already holds pendingCalls without laneinstanceof, removing it leaves
        // exactly the shared bits: pendingCalls 0b1010 and laneinstanceof 0b1100 give lanel 0b0010
        // and laneS 0b1000.
        state.laneS = state.pendingCalls & ~state.lanel;
        state.laneAa = state.laneg & ~state.laneS;
        state.laneAa ^= state.laneC;
        state.lanega ^= state.laneS;
        state.laneaa ^= state.lanega;
        // (laneg & ~lanel) ^ lanel equals laneg | lanel because the two terms share no bits; laneg
        // 0b1001 and lanel 0b0011 give 0b1000 ^ 0b0011 = 0b1011, which laneswitch then masks.
        state.lanega = state.laneg & ~state.lanel;
        state.lanega ^= state.lanel;
        state.lanega &= state.laneswitch;
        state.lanega ^= state.lanek;
        state.laneC = state.laneg & state.lanel;
        state.lanes ^= state.laneC;
        state.laneC = state.laneg & ~state.lanel;
        state.laneC ^= state.laneinstanceof;
        state.laneC = state.laneswitch & ~state.laneC;
        state.laneC ^= state.laneAa;
        state.laneAa = state.laneinstanceof & ~state.pendingCalls;
        // laneAa only removed the pendingCalls bits from laneinstanceof, and this OR puts them
        // back, so laneG starts as laneinstanceof | pendingCalls; 0b1100 and 0b1010 give laneAa
        // 0b0100 and laneG 0b1110.
        state.laneG = state.laneAa | state.pendingCalls;
        state.laneG = state.laneg & state.laneG;
        state.laneG = state.lanex ^ state.laneG;
        state.laneG = state.laneswitch & state.laneG;
        state.laneG ^= state.laneNa;
        state.laneNa = state.laneg & state.laneAa;
        state.laneNa ^= state.laneinstanceof;
        state.laner ^= state.laneNa;
        state.lanex = state.laneswitch & ~state.laneNa;
        state.lanex ^= state.lanek;
        state.lanek = state.laneg & state.laneAa;
        state.lanek = state.laneswitch & state.lanek;
        state.lanekb ^= state.laneAa;
        state.laneM = state.lanekb & ~state.laneswitch;
        state.laneM ^= state.laneZ;
        state.lanekb = state.laneswitch | state.lanekb;
        state.lanekb ^= state.lanecb;
        state.laneZ = state.laneg & state.laneAa;
        state.laneZ ^= state.lanel;
        state.laneZ = state.laneswitch | state.laneZ;
        state.laneZ ^= state.laneNa;
        state.laneNa = state.laneg & ~state.laneAa;
        // The same disjoint-XOR pattern: laneg & ~laneAa and laneAa never overlap, so their XOR is
        // laneg | laneAa before laneswitch masks it.
        state.laneNa ^= state.laneAa;
        state.laneNa = state.laneswitch & state.laneNa;
        state.laneNa ^= state.laneinstanceof;
        state.laneAa = state.laneg & state.laneAa;
        state.laneAa ^= state.pendingCalls;
        state.laneAa = state.laneswitch | state.laneAa;
        state.laneAa ^= state.lanecb;
        state.lanecb = state.laneg & state.laneinstanceof;
        state.lanecb ^= state.laneS;
        state.lanek ^= state.lanecb;
        // lanecb is reused; its earlier value was consumed by lanekb and lanek above, and from
        // here it carries lanefloat & lanefinally into a run shaped by lanej and lanepublic.
        state.lanecb = state.lanefloat & state.lanefinally;
        state.lanelb ^= state.lanecb;
        state.lanelb &= state.lanej;
        state.lanelb ^= state.laneT;
        state.laneHa ^= state.lanelb;
        state.lanelb = state.lanecb & ~state.lanepublic;
        state.lanelb ^= state.laneha;
        state.lanelb = state.lanej & ~state.lanelb;
        state.lanelb ^= state.lanema;
        // At bits where clientApiKey is 1 this OR forces lanelb to 1, so after the XOR with laneYa
        // those bits of lanelb are the complement of laneYa, whatever the masks above produced.
        state.lanelb |= state.clientApiKey;
        state.lanelb ^= state.laneYa;
        state.lanehb ^= state.lanelb;
        // laneabstract steers the run that follows: the next steps repeatedly mask or merge other
        // fields with it, so it must absorb lanehb before any of them read it.
        state.laneabstract ^= state.lanehb;
        state.laneaa = state.laneabstract & ~state.laneaa;
        state.laneaa ^= state.laneZ;
        // Masking with laneo keeps laneaa only where laneo is set; the surviving value is later
        // XORed with laneNa and folded into clientSettings.
        state.laneaa &= state.laneo;
        state.lanes = state.laneabstract & ~state.lanes;
        state.lanes ^= state.laner;
        state.laner = state.client | state.laneabstract;
        state.laner ^= state.lanesa;
        // At bits where requestedScopes is 1 this OR, like the ones on laneZ, laneca, lanet and
        // laneu below, sets the intermediate to 1, while the AND-NOT on laneqa clears it; later
        // XORs then change those bits again.
        state.laner |= state.requestedScopes;
        state.laneZ = state.laneabstract & state.lanem;
        state.laneZ ^= state.client;
        state.laneZ |= state.requestedScopes;
        // client is rebuilt from laneTa and laneD here; laner and laneZ have just read its
        // previous value, so both must be computed before this assignment.
        state.client = state.laneTa & ~state.laneabstract;
        state.client ^= state.laneD;
        state.laneZ ^= state.client;
        // clientCallbacks works as a clear-mask: laneZ 0b1110 with clientCallbacks 0b0110 becomes
        // 0b1000. The same mask is applied to laner and set into laneqa and laneu further down.
        state.laneZ &= ~state.clientCallbacks;
        state.laneca |= state.laneabstract;
        state.laneca ^= state.lanea;
        state.laneca |= state.requestedScopes;
        state.laneC &= state.laneabstract;
        state.laneC ^= state.lanekb;
        state.laneU &= ~state.laneabstract;
        state.laneU ^= state.laneD;
        state.laneA ^= state.laneU;
        state.laneqa &= ~state.laneabstract;
        state.laneqa ^= state.laneswitch;
        state.laneqa &= ~state.requestedScopes;
        state.lanet &= ~state.laneabstract;
        state.lanet |= state.requestedScopes;
        state.laneBa = state.laneabstract & ~state.laneBa;
        state.laneBa ^= state.lanek;
        state.laneBa = state.laneo & ~state.laneBa;
        state.laneBa ^= state.lanes;
        state.lanen ^= state.laneBa;
        state.laneH ^= state.laneabstract;
        state.laneSa ^= state.laneH;
        state.laneNa = state.laneabstract & ~state.laneNa;
        state.laneNa ^= state.lanex;
        state.laneaa ^= state.laneNa;
        // clientSettings receives laneaa by XOR and is later read as a clear-mask in the run
        // driven by laneP, laneW and laneIa, so this update has to come before that run.
        state.clientSettings ^= state.laneaa;
        state.laneta &= ~state.laneabstract;
        state.laneta ^= state.lanesa;
        state.laner = state.laneta ^ state.laner;
        state.laner &= ~state.clientCallbacks;
        state.laner ^= state.laneSa;
        state.laneW ^= state.laner;
        // laneW has already absorbed laner by XOR, so laner's old content is no longer needed and
        // it is reused for laneIa | laneW.
        state.laner = state.laneIa | state.laneW;
        state.laneDa &= state.laneabstract;
        state.laneDa ^= state.lanega;
        state.laneDa = state.laneo & ~state.laneDa;
        state.laneu &= state.laneabstract;
        state.laneu |= state.requestedScopes;
        state.laneM = state.laneabstract & ~state.laneM;
        state.laneM ^= state.laneG;
        state.laneM &= state.laneo;
        state.laneM ^= state.laneC;
        state.laneva ^= state.laneM;
        state.laneAa = state.laneabstract & ~state.laneAa;
        state.laneAa ^= state.laneZa;
        state.laneDa ^= state.laneAa;
        state.laneDa ^= state.disconnectCounter;
        state.laneGa &= ~state.laneabstract;
        state.laneGa ^= state.laneswitch;
        state.laneqa ^= state.laneGa;
        state.laneqa |= state.clientCallbacks;
        state.laneqa ^= state.laneA;
        // lanestatic steers the short run that follows: laneqa, laneA, laneGa, laneAa and laneZa
        // are all rebuilt from lanestatic and lanen.
        state.lanestatic ^= state.laneqa;
        state.laneqa = state.lanen | state.lanestatic;
        state.laneA = state.lanen | state.lanestatic;
        // (lanen | lanestatic) ^ lanestatic equals lanen & ~lanestatic: lanen 0b1100 and
        // lanestatic 0b1010 give an OR of 0b1110 and a result of 0b0100.
        state.laneA ^= state.lanestatic;
        // laneGa, laneAa and laneZa start from the same value lanestatic & ~lanen; each is then
        // altered separately below, so their values diverge before they are read.
        state.laneGa = state.lanestatic & ~state.lanen;
        state.laneAa = state.lanestatic & ~state.lanen;
        state.laneZa = state.lanestatic & ~state.lanen;
        state.laneE |= state.laneabstract;
        state.laneE ^= state.laneTa;
        state.laneca ^= state.laneE;
        state.lanei |= state.laneabstract;
        state.laneu ^= state.lanei;
        state.laneu |= state.clientCallbacks;
        state.laneu ^= state.laneca;
        state.laneh ^= state.laneu;
        // laneu is reused once its value has been folded into laneh; it now keeps only the bits of
        // laneh that laneContinue lacks.
        state.laneu = state.laneh & ~state.laneContinue;
        state.laneka |= state.laneabstract;
        state.laneka ^= state.lanea;
        state.lanet ^= state.laneka;
        state.laneZ ^= state.lanet;
        // laned takes laneZ's accumulated value first, because laneZ is overwritten immediately
        // afterwards with laneva & ~laned, which reads the updated laned.
        state.laned ^= state.laneZ;
        state.laneZ = state.laneva & ~state.laned;
        state.lanet = state.lanecb & ~state.lanepublic;
        state.lanet &= state.lanej;
        state.lanecb &= ~state.lanepublic;
        state.lanecb ^= state.laneX;
        state.lanet ^= state.lanecb;
        state.lanet |= state.clientApiKey;
        state.lanet ^= state.lanejb;
        state.laneoa ^= state.lanet;
        // lanedouble steers the next run, which builds many masks from it together with apiKey,
        // laneJa, laneXa, booleanList and handler; the values from the previous run survive only
        // through this XOR and the fields it does not overwrite.
        state.lanedouble ^= state.laneoa;
        state.laneoa = state.laneJa | state.lanedouble;
        state.lanet = state.apiKey | state.lanedouble;
        state.lanejb = state.lanet & ~state.laneXa;
        state.lanecb = state.laneJa | state.lanet;
        // laneX gets the same value as lanejb two steps above; the two then diverge through
        // separate updates.
        state.laneX = state.lanet & ~state.laneXa;
        state.laneka = state.lanet & ~state.apiKey;
        state.lanea = state.lanet | state.laneXa;
        state.laneca = state.apiKey ^ state.lanedouble;
        state.lanei = state.laneca | state.laneXa;
        state.lanei ^= state.lanedouble;
        state.laneE = state.laneca & ~state.laneJa;
        state.lanena ^= state.laneca;
        state.lanena &= ~state.laneJa;
        state.lanena ^= state.lanei;
        state.lanei = state.laneca | state.laneXa;
        // (laneca | laneXa) ^ laneca reduces to laneXa & ~laneca; laneca 0b0101 and laneXa 0b0011
        // give 0b0111 ^ 0b0101 = 0b0010.
        state.lanei ^= state.laneca;
        state.lanecb ^= state.lanei;
        state.lanecb |= state.booleanList;
        state.lanecb ^= state.lanena;
        // laneStrictfp clears bits of lanecb here, whereas it is OR-ed into laneba, laneE and
        // laneoa below, so at its set bits it drives these intermediates to opposite values before
        // they meet in later XORs.
        state.lanecb &= ~state.laneStrictfp;
        state.lanena = state.laneXa ^ state.laneca;
        state.lanei = state.handler & state.lanedouble;
        state.laneTa = state.lanedouble ^ state.booleanList;
        state.laneM = state.laneTa ^ state.handler;
        state.laneC = state.lanedouble | state.booleanList;
        state.laneG = state.handler & ~state.laneC;
        state.laneBb ^= state.laneG;
        // The XOR just above still lets laneBb's old value matter, but this assignment then keeps
        // only the bits where apiAvailability is set and that XOR result is 0.
        state.laneBb = state.apiAvailability & ~state.laneBb;
        state.laneC = state.handler & ~state.laneC;
        state.laneG = state.lanedouble & ~state.apiKey;
        state.lanega = state.laneG & ~state.laneXa;
        state.lanega ^= state.laneka;
        state.lanega |= state.laneJa;
        state.laneX ^= state.laneG;
        state.laneX = state.laneX & ~state.laneJa;
        state.laneSa = state.laneG & ~state.laneXa;
        state.laneSa ^= state.lanedouble;
        state.lanega ^= state.laneSa;
        state.laneG = state.laneG & ~state.laneXa;
        state.laneG ^= state.laneca;
        state.laneba ^= state.laneG;
        state.laneba &= ~state.booleanList;
        state.laneba ^= state.lanega;
        state.laneba |= state.laneStrictfp;
        state.lanega = state.lanedouble & state.apiKey;
        // With lanega holding lanedouble & apiKey, laneG becomes apiKey & ~lanedouble: apiKey
        // 0b1100 and lanedouble 0b1010 give lanega 0b1000 and laneG 0b0100.
        state.laneG = state.apiKey & ~state.lanega;
        state.laneca = state.laneXa | state.laneG;
        state.laneca ^= state.laneka;
        state.laneca &= ~state.laneJa;
        state.laneka = state.laneXa | state.laneG;
        state.laneoa ^= state.laneka;
        state.laneoa &= ~state.booleanList;
        state.laneka |= state.laneJa;
        state.laneka ^= state.lanena;
        state.lanea ^= state.laneG;
        state.laneE ^= state.lanea;
        state.laneE &= ~state.booleanList;
        state.lanea &= ~state.laneJa;
        state.lanea ^= state.lanedouble;
        state.laneE ^= state.lanea;
        state.laneE |= state.laneStrictfp;
        state.lanea = state.lanega & ~state.laneXa;
        // (lanega & ~laneXa) ^ lanega leaves lanega & laneXa; lanega 0b1100 and laneXa 0b1010 give
        // 0b0100 ^ 0b1100 = 0b1000.
        state.lanea ^= state.lanega;
        state.lanea &= ~state.laneJa;
        state.lanejb ^= state.lanega;
        state.lanejb ^= state.laneJa;
        state.laneG = state.laneXa | state.lanega;
        state.laneG ^= state.lanet;
        state.laneX ^= state.laneG;
        state.lanega = state.lanega & ~state.laneXa;
        state.lanega ^= state.lanedouble;
        state.lanea ^= state.lanega;
        state.lanea &= ~state.booleanList;
        state.lanea ^= state.lanejb;
        state.laneE ^= state.lanea;
        // lanefloat absorbs laneE's accumulated value here and is read again in the run driven by
        // lanej and laneB, so this block must complete before that one.
        state.lanefloat = state.laneE ^ state.lanefloat;
        // laneE is reused at once for apiKey & ~lanedouble, the same value laneG held briefly
        // above, and feeds laneea.
        state.laneE = state.apiKey & ~state.lanedouble;
        state.laneea ^= state.laneE;
        state.laneza ^= state.laneea;
        state.laneza |= state.booleanList;
        state.laneza ^= state.laneX;
        state.laneba ^= state.laneza;
        // laneP and laneW steer the short run that follows; laneba, laneX, lanega, laneG and lanet
        // all start as the OR of the two before being changed differently.
        state.laneP ^= state.laneba;
        state.laneba = state.laneP | state.laneW;
        state.laneza = state.laneW & ~state.laneP;
        state.laneX = state.laneP | state.laneW;
        state.lanea = state.laneIa & state.laneX;
        state.lanea ^= state.laneza;
        state.lanea |= state.clientSettings;
        state.laneX = state.laneX & ~state.clientSettings;
        state.lanejb = state.laneW & ~state.laneP;
        state.lanega = state.laneP | state.laneW;
        state.laneG = state.laneP | state.laneW;
        state.lanet = state.laneP | state.laneW;
        // (laneP | laneW) ^ laneW leaves laneP & ~laneW; laneP 0b1010 and laneW 0b0110 give an OR
        // of 0b1110 and a result of 0b1000.
        state.lanet ^= state.laneW;
        state.laneca ^= state.laneea;
        state.laneca ^= state.booleanList;
        state.lanecb ^= state.laneca;
        // laneprivate absorbs lanecb and then, with lanestatic and lanen, seeds a run of masks
        // that are consumed later in the run driven by lanecase.
        state.laneprivate ^= state.lanecb;
        state.lanecb = state.laneprivate ^ state.lanestatic;
        state.laneAa ^= state.lanecb;
        state.laneca = state.lanecb & ~state.lanen;
        state.laneca ^= state.laneprivate;
        state.laneea = state.lanecb ^ state.lanen;
        state.lanena = state.laneprivate & state.lanestatic;
        state.laneqa ^= state.lanena;
        state.lanena = state.lanestatic & ~state.laneprivate;
        // lanena holds lanestatic without laneprivate, so removing it from lanestatic leaves
        // lanestatic & laneprivate: 0b1100 and 0b1010 give lanena 0b0100 and laneSa 0b1000.
        state.laneSa = state.lanestatic & ~state.lanena;
        state.laneta = state.lanena & ~state.lanen;
        state.laneta ^= state.lanestatic;
        state.lanesa = state.lanena ^ state.lanen;
        state.laneaa = state.lanena & ~state.lanen;
        state.laneaa ^= state.laneprivate;
        state.laneNa = state.laneprivate & ~state.lanestatic;
        state.laneGa ^= state.laneNa;
        state.lanex = state.lanen | state.laneNa;
        // (lanen | laneNa) ^ laneNa equals lanen & ~laneNa; lanen 0b1100 and laneNa 0b1010 give
        // 0b0100.
        state.lanex ^= state.laneNa;
        state.laneH = state.lanen | state.laneNa;
        state.laneBa = state.laneNa & ~state.lanen;
        // laneNa is widened with lanestatic, sampled into lanes, then narrowed by lanen in place,
        // so lanes must be taken between the OR and the AND-NOT.
        state.laneNa |= state.lanestatic;
        state.lanes = state.laneNa & ~state.lanen;
        state.laneNa &= ~state.lanen;
        state.laneNa ^= state.laneSa;
        state.lanek = state.lanestatic | state.laneprivate;
        state.lanes ^= state.lanek;
        state.laneU = state.lanen | state.lanek;
        state.laneU ^= state.lanecb;
        state.laneE &= ~state.laneJa;
        state.laneoa ^= state.laneE;
        state.laneoa |= state.laneStrictfp;
        state.laneE |= state.booleanList;
        state.laneE ^= state.laneka;
        state.laneoa ^= state.laneE;
        // lanecatch takes laneoa's result and later acts both as an OR mask and a clear-mask in
        // the lanecase run; laneoa is then reused from scratch.
        state.lanecatch ^= state.laneoa;
        state.laneoa = state.lanedouble & state.booleanList;
        state.lanei ^= state.laneoa;
        state.laneoa &= state.handler;
        state.laneE = state.booleanList & ~state.lanedouble;
        state.laneka = state.laneE | state.pendingCalls;
        state.laneka ^= state.lanei;
        state.laneka = state.apiAvailability & ~state.laneka;
        state.lanei = state.booleanList & ~state.laneE;
        state.laneD = state.lanei & ~state.pendingCalls;
        state.lanekb = state.handler & ~state.lanei;
        state.lanekb ^= state.lanedouble;
        state.lanei |= state.pendingCalls;
        state.lanei ^= state.lanedouble;
        // apiAvailability & ~lanei keeps apiAvailability bits where lanei is 0; apiAvailability
        // 0b1111 and lanei 0b0101 give 0b1010. laneka, laneD, laneC and laneBb are masked the same
        // way.
        state.lanei = state.apiAvailability & ~state.lanei;
        state.client = state.handler & state.laneE;
        state.laneda ^= state.laneE;
        state.laneda |= state.pendingCalls;
        state.laneda ^= state.lanekb;
        state.lanekb = state.handler & state.laneE;
        state.laneoa ^= state.laneE;
        // lanehb is rebuilt from lanedouble & ~booleanList; it is read several more times below,
        // including after it is widened with booleanList.
        state.lanehb = state.lanedouble & ~state.booleanList;
        state.lanelb = state.handler & state.lanehb;
        state.lanelb ^= state.laneE;
        state.laneE = state.lanelb | state.pendingCalls;
        state.laneE ^= state.lanev;
        state.lanelb |= state.pendingCalls;
        state.lanelb ^= state.laneoa;
        state.laneka ^= state.lanelb;
        state.laneka &= ~state.laneo;
        state.lanekb ^= state.lanehb;
        state.laneC ^= state.lanehb;
        state.lanelb = state.pendingCalls | state.laneC;
        state.lanelb ^= state.laneM;
        state.lanei ^= state.lanelb;
        state.laneD ^= state.laneC;
        state.laneD = state.apiAvailability & ~state.laneD;
        state.laneD ^= state.laneda;
        state.laneC &= state.apiAvailability;
        state.laneC ^= state.lanez;
        state.laneC |= state.laneo;
        state.laneC ^= state.laneD;
        // lanevolatile keeps its previous value mixed with laneC rather than being replaced.
        state.lanevolatile ^= state.laneC;
        state.lanehb |= state.booleanList;
        state.laneC = state.lanehb & ~state.pendingCalls;
        state.laneC ^= state.lanekb;
        state.laneC = state.apiAvailability & ~state.laneC;
        state.laneC ^= state.laneE;
        state.laneC = state.laneo & ~state.laneC;
        state.laneC ^= state.lanei;
        // lanethrows steers the next run: many masks are derived from it together with laneh,
        // laneContinue and lanen, and those masks are consumed in the run driven by lanep.
        state.lanethrows ^= state.laneC;
        state.laneC = state.laneh & state.lanethrows;
        state.laneE = state.lanethrows ^ state.laneContinue;
        state.laneC ^= state.laneE;
        state.lanekb = state.laneh & ~state.laneE;
        state.lanekb ^= state.lanethrows;
        state.laneD = state.laneh & ~state.lanethrows;
        // lanez starts equal to laneD; both are then XORed with different fields, so their values
        // diverge.
        state.lanez = state.laneh & ~state.lanethrows;
        state.laneda = state.lanethrows & ~state.lanen;
        state.lanelb = state.lanethrows & ~state.laneda;
        state.laneoa = state.lanen & state.lanethrows;
        state.lanev = state.lanethrows & ~state.laneContinue;
        state.laneYa = state.laneh & state.lanev;
        state.lanema = state.laneh & state.lanev;
        state.laneha = state.lanev | state.laneContinue;
        state.laneT = state.laneh & state.laneha;
        // laneT = (laneh & (lanev | laneContinue)) ^ lanev; laneh 0b1100, lanev 0b1010 and
        // laneContinue 0b0001 give laneha 0b1011, an AND of 0b1000, and laneT 0b0010.
        state.laneT ^= state.lanev;
        state.laneha &= state.laneh;
        state.laneS = state.laneContinue & state.lanethrows;
        state.laneYa ^= state.laneS;
        state.lanel = state.laneh & state.laneS;
        state.lanez ^= state.laneS;
        state.laneS = state.laneh & ~state.lanethrows;
        state.laneS ^= state.laneE;
        state.laney = state.lanen & ~state.lanethrows;
        state.lanereturn = state.laney | state.lanethrows;
        state.laneUa = state.laneContinue & ~state.lanethrows;
        state.laneI = state.laneh & state.laneUa;
        state.laneI ^= state.laneE;
        state.lanera = state.laneh & state.laneUa;
        // laneUa holds laneContinue without lanethrows, so laneQ ends as laneContinue &
        // lanethrows: 0b1100 and 0b1010 give laneUa 0b0100 and laneQ 0b1000.
        state.laneQ = state.laneContinue & ~state.laneUa;
        state.laneu ^= state.laneQ;
        state.laneWa = state.laneh & ~state.laneQ;
        state.laneWa ^= state.laneContinue;
        state.lanel ^= state.laneQ;
        state.laneUa &= state.laneh;
        state.laneUa ^= state.laneContinue;
        state.laneja = state.lanen ^ state.lanethrows;
        state.lanedb = state.laneh & ~state.lanethrows;
        state.lanedb ^= state.lanethrows;
        state.laneJ = state.lanethrows | state.laneContinue;
        state.laneD ^= state.laneJ;
        state.lanemb = state.laneh & ~state.laneJ;
        state.lanemb ^= state.laneE;
        state.lanera ^= state.laneJ;
        state.lanema ^= state.laneJ;
        state.laneJ = state.laneh & ~state.lanethrows;
        state.laneJ ^= state.laneContinue;
        state.laneE = state.handler & state.lanehb;
        state.laneE &= state.pendingCalls;
        state.laneE ^= state.laneM;
        state.laneMa ^= state.laneE;
        state.laneka ^= state.laneMa;
        // laneK accumulates laneka after laneka has itself absorbed laneMa, chaining three XOR
        // updates; laneK is later a mask against lanesuper and laneeb.
        state.laneK ^= state.laneka;
        state.lanehb &= state.handler;
        state.lanehb ^= state.laneTa;
        state.lanehb |= state.pendingCalls;
        state.lanehb ^= state.client;
        state.laneBb ^= state.lanehb;
        state.laneBb |= state.laneo;
        state.laneBb ^= state.lanei;
        state.laneBb ^= state.lanepublic;
        state.laneL &= ~state.lanefinally;
        state.laneL ^= state.laneKa;
        state.laneL = state.laneprotected & ~state.laneL;
        state.laneL ^= state.laneB;
        // laneshort steers the next run with lanenew, lanepackage, lanethis and lanewa; laneL is
        // reused right after as their overlap.
        state.laneshort ^= state.laneL;
        state.laneL = state.laneshort & state.lanenew;
        state.laneB = state.lanenew & ~state.laneL;
        state.laneprotected = state.lanepackage & state.laneL;
        // (lanepackage & laneL) ^ laneL leaves laneL & ~lanepackage; laneL 0b0110 and lanepackage
        // 0b0011 give 0b0010 ^ 0b0110 = 0b0100.
        state.laneprotected ^= state.laneL;
        state.laneKa = state.lanepackage & ~state.laneL;
        // (lanepackage & ~laneL) ^ laneL equals lanepackage | laneL since the terms share no bits;
        // 0b0011 and 0b0110 give 0b0001 ^ 0b0110 = 0b0111.
        state.laneKa ^= state.laneL;
        state.laneKa &= state.lanethis;
        state.lanei = state.lanepackage & ~state.laneL;
        state.lanei ^= state.laneB;
        state.lanei = state.lanethis & ~state.lanei;
        state.laneB = state.lanepackage & ~state.laneL;
        state.lanehb = state.lanepackage & state.laneL;
        // laneL is overwritten last, after laneprotected, laneKa, lanei, laneB and lanehb have all
        // read its previous value.
        state.laneL = state.lanepackage & ~state.laneL;
        state.client = state.laneshort ^ state.lanenew;
        state.laneTa = state.lanethis & ~state.client;
        state.laneTa ^= state.laneprotected;
        state.laneTa |= state.lanewa;
        state.lanehb ^= state.client;
        state.laneKa ^= state.lanehb;
        state.lanehb = state.lanethis & ~state.client;
        state.laneprotected = state.lanepackage & state.client;
        state.laneprotected ^= state.lanenew;
        state.lanei ^= state.laneprotected;
        state.laneprotected = state.lanepackage & state.client;
        state.laneprotected ^= state.laneshort;
        state.laneka = state.lanethis & ~state.laneprotected;
        state.laneka ^= state.laneshort;
        state.laneka &= ~state.lanewa;
        state.laneMa = state.lanethis & ~state.laneprotected;
        state.laneMa ^= state.laneB;
        state.laneMa |= state.lanewa;
        state.laneMa ^= state.laneKa;
        state.laneKa = state.laneshort | state.lanenew;
        state.laneB = state.lanepackage & state.laneKa;
        state.laneB ^= state.lanenew;
        state.laneB |= state.lanethis;
        state.laneB ^= state.laneprotected;
        state.laneTa ^= state.laneB;
        // laneB reads laneTa before the next step widens laneTa with laneya, so swapping these two
        // steps would change laneB.
        state.laneB = state.laneya & state.laneTa;
        state.laneTa |= state.laneya;
        state.laneprotected = state.lanepackage & ~state.laneKa;
        state.laneprotected ^= state.client;
        state.lanehb ^= state.laneprotected;
        state.lanehb &= ~state.lanewa;
        state.lanehb ^= state.lanei;
        state.lanei = state.lanehb & ~state.laneya;
        state.lanei ^= state.laneMa;
        // lanep (lowercase) is a different field from laneP; Java names are case-sensitive, and
        // both are read throughout the run that follows.
        state.lanep ^= state.lanei;
        state.lanei = state.lanep & ~state.laneS;
        state.lanei ^= state.lanekb;
        state.lanei |= state.laneP;
        // laneQ is rebuilt from its own earlier value, so it keeps only bits of lanep that
        // laneContinue & lanethrows did not have.
        state.laneQ = state.lanep & ~state.laneQ;
        state.laneQ ^= state.laneha;
        state.laneT |= state.lanep;
        state.laneT ^= state.laneWa;
        state.laneha = state.lanep & state.lanema;
        state.laneha ^= state.laneu;
        state.laneJ &= state.lanep;
        state.laneJ ^= state.lanemb;
        state.laneJ |= state.laneP;
        state.lanekb = state.laneContinue & ~state.lanep;
        state.lanekb ^= state.laneYa;
        state.laneprotected = state.lanep & ~state.lanema;
        state.laneprotected ^= state.laneS;
        state.laneprotected &= ~state.laneP;
        state.laneprotected ^= state.laneha;
        state.laneha = state.lanep & state.laneYa;
        // (lanep & laneYa) ^ laneYa leaves laneYa & ~lanep; lanep 0b1100 and laneYa 0b1010 give
        // 0b1000 ^ 0b1010 = 0b0010.
        state.laneha ^= state.laneYa;
        state.laneha |= state.laneP;
        state.laneha ^= state.laneQ;
        state.lanera = state.lanep & ~state.lanera;
        state.lanera ^= state.lanethrows;
        state.lanera &= ~state.laneP;
        state.lanera ^= state.laneT;
        state.lanez &= state.lanep;
        state.lanez ^= state.laneWa;
        state.lanez &= ~state.laneP;
        state.laneWa = state.laneD | state.lanep;
        state.laneWa ^= state.lanema;
        state.laneWa &= ~state.laneP;
        state.laneWa ^= state.lanekb;
        state.laneD = state.lanep & ~state.laneD;
        state.laneD ^= state.lanedb;
        state.lanez ^= state.laneD;
        state.laneC = state.lanep & ~state.laneC;
        state.laneC ^= state.lanev;
        state.lanei ^= state.laneC;
        state.lanedb &= state.lanep;
        state.lanedb ^= state.lanemb;
        state.laneJ ^= state.lanedb;
        state.laneUa &= ~state.lanep;
        state.laneUa ^= state.laneu;
        state.laneUa |= state.laneP;
        state.lanel = state.lanep & ~state.lanel;
        state.lanel ^= state.laneI;
        state.laneUa ^= state.lanel;
        state.lanehb = state.laneya & ~state.lanehb;
        state.lanehb ^= state.laneMa;
        // lanef absorbs lanehb here and then serves as a mask throughout the lanecase run.
        state.lanef ^= state.lanehb;
        state.laneL ^= state.laneKa;
        state.laneR ^= state.laneL;
        state.laneka ^= state.laneR;
        state.laneTa ^= state.laneka;
        state.laneb ^= state.laneTa;
        state.laneB ^= state.laneka;
        state.laneB ^= state.lanefinally;
        state.laneka = state.lanefloat & state.laneB;
        // (lanefloat & laneB) ^ laneB leaves laneB & ~lanefloat; lanefloat 0b1100 and laneB 0b1010
        // give 0b1000 ^ 0b1010 = 0b0010. laneTa and laneR then take the other two splits of laneB
        // by lanefloat.
        state.laneka ^= state.laneB;
        state.laneTa = state.lanefloat & state.laneB;
        state.laneR = state.lanefloat & ~state.laneB;
        state.lanepublic |= state.lanefinally;
        // (lanepublic | lanefinally) ^ lanefinally leaves lanepublic & ~lanefinally; 0b1100 and
        // 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
        state.lanepublic ^= state.lanefinally;
        state.laneEa ^= state.lanepublic;
        state.laneEa &= ~state.clientApiKey;
        state.laneEa ^= state.lanegb;
        state.laneEa &= ~state.disconnectCounter;
        state.laneEa ^= state.laneHa;
        // laneinterface steers the next run: laneconst, laneLa, laneEa, laneq, laneV, lanePa and
        // others are masked with it, many also masked by laneya.
        state.laneinterface ^= state.laneEa;
        state.laneconst &= ~state.laneinterface;
        state.laneconst = state.laneya & ~state.laneconst;
        state.laneEa = state.laneinterface & state.lanexa;
        state.laneEa ^= state.laneF;
        state.laneconst ^= state.laneEa;
        state.laneLa &= state.laneinterface;
        state.laneLa ^= state.lanela;
        state.laneLa &= state.laneya;
        state.laneEa = state.laneinterface & ~state.laneimport;
        state.laneEa ^= state.laneq;
        state.laneEa = state.laneya & ~state.laneEa;
        state.laneq = state.laneinterface & ~state.lanec;
        state.laneq ^= state.laneCa;
        state.laneV = state.laneinterface & ~state.laneV;
        state.laneV ^= state.laneQa;
        state.lanePa = state.laneinterface & ~state.lanePa;
        state.lanePa ^= state.laneVa;
        state.lanePa = state.laneya & ~state.lanePa;
        state.lanexa |= state.laneinterface;
        state.lanexa ^= state.lanec;
        state.laneEa ^= state.lanexa;
        state.laneEa &= ~state.laneextends;
        state.laneEa ^= state.laneconst;
        // lanej steers the following run together with laneB and lanefloat; many fields are
        // rebuilt here from those three.
        state.lanej ^= state.laneEa;
        state.laneEa = state.lanefloat & state.lanej;
        state.laneconst = state.lanej & ~state.laneB;
        state.lanexa = state.laneconst ^ state.lanefloat;
        state.laneconst &= state.lanefloat;
        state.laneVa = state.laneB & ~state.lanej;
        state.laneR ^= state.laneVa;
        state.laneQa = state.lanefloat & state.laneVa;
        state.laneQa ^= state.laneVa;
        state.laneTa ^= state.lanej;
        state.laneF = state.lanej | state.laneB;
        // laneF is lanej | laneB, so removing laneB leaves lanej & ~laneB; lanej 0b1100 and laneB
        // 0b1010 give 0b1110 and then 0b0100.
        state.laneHa = state.laneF & ~state.laneB;
        state.lanegb = state.lanefloat & ~state.laneHa;
        state.lanefinally = state.lanefloat & ~state.laneF;
        // (lanefloat & ~laneF) ^ laneF equals lanefloat | laneF because the terms are disjoint;
        // lanefloat 0b1100 and laneF 0b0110 give 0b1000 ^ 0b0110 = 0b1110.
        state.lanefinally ^= state.laneF;
        state.laneL = state.lanej & state.laneB;
        state.laneKa = state.lanefloat & ~state.laneL;
        state.lanehb = state.lanefloat & state.laneL;
        state.lanehb ^= state.laneL;
        state.laneMa = state.laneB & ~state.laneL;
        state.laneKa ^= state.laneMa;
        state.lanel = state.lanefloat & ~state.laneMa;
        state.lanel ^= state.laneVa;
        state.laneI = state.lanefloat & ~state.laneMa;
        state.laneI ^= state.laneF;
        state.laneMa = state.lanefloat & ~state.laneMa;
        state.laneMa = state.laneBb & ~state.laneMa;
        state.laneu = state.laneL & state.lanefloat;
        state.laneu ^= state.laneF;
        state.lanedb = state.lanej ^ state.laneB;
        state.lanemb = state.lanej & state.lanefloat;
        state.lanemb ^= state.laneVa;
        state.laneimport |= state.laneinterface;
        state.laneimport ^= state.laneRa;
        state.lanePa ^= state.laneimport;
        state.lanew &= ~state.laneinterface;
        state.lanew = state.laneya & ~state.lanew;
        state.lanew ^= state.laneV;
        state.laneN |= state.laneinterface;
        state.laneN ^= state.laneCa;
        state.laneLa ^= state.laneN;
        state.laneLa &= ~state.laneextends;
        state.laneLa ^= state.lanePa;
        // lanecase steers the next run, merging masks derived earlier from laneprivate,
        // lanestatic, lanen and lanethrows with lanef, lanecatch and laneimplements.
        state.lanecase ^= state.laneLa;
        state.laneLa = state.lanen & ~state.lanecase;
        state.laneLa ^= state.laneoa;
        state.laneLa &= ~state.lanecatch;
        state.lanePa = state.lanereturn & ~state.lanecase;
        state.lanePa |= state.lanecatch;
        state.lanek |= state.lanecase;
        state.lanek ^= state.laneA;
        state.lanek &= state.lanef;
        state.laneaa &= ~state.lanecase;
        state.laneaa ^= state.laneH;
        state.laneH = state.lanecase & ~state.lanereturn;
        state.laneH ^= state.lanereturn;
        state.laneH |= state.lanecatch;
        state.laneBa &= ~state.lanecase;
        state.laneBa ^= state.laneprivate;
        state.laneBa &= state.lanef;
        state.laneqa |= state.lanecase;
        state.laneqa ^= state.laneprivate;
        state.laneqa = state.lanef & ~state.laneqa;
        state.laneqa ^= state.laneaa;
        state.laneqa &= state.laneimplements;
        state.laneaa = state.lanesa & ~state.lanecase;
        state.laneaa &= state.lanef;
        state.laneSa |= state.lanecase;
        state.laneSa ^= state.laneNa;
        state.laneNa = state.lanecase & ~state.lanethrows;
        state.laneNa |= state.lanecatch;
        state.laneca &= state.lanecase;
        state.laneca ^= state.laneprivate;
        state.laneca = state.lanef & ~state.laneca;
        state.laneA = state.lanesa & ~state.lanecase;
        state.laneA ^= state.lanes;
        state.laneA = state.lanef & ~state.laneA;
        state.laneA ^= state.laneSa;
        state.laneZa &= state.lanecase;
        state.laneZa &= state.lanef;
        state.laneSa = state.laneda & ~state.lanecase;
        state.laneSa &= ~state.lanecatch;
        state.laneU &= ~state.lanecase;
        state.laneaa ^= state.laneU;
        state.laneaa = state.laneimplements & ~state.laneaa;
        state.laneaa ^= state.laneA;
        // apiKey, read at the start of the lanedouble run, is updated here, so the next pass sees
        // the new value.
        state.apiKey = state.laneaa ^ state.apiKey;
        state.lanex |= state.lanecase;
        state.lanex ^= state.lanecb;
        state.lanek ^= state.lanex;
        state.laneqa ^= state.lanek;
        // handler likewise changes here, after its reads in the lanedouble run, and the next pass
        // reads the updated value.
        state.handler = state.laneqa ^ state.handler;
        state.laneAa = state.lanecase & ~state.laneAa;
        state.laneAa ^= state.laneprivate;
        state.laneZa ^= state.laneAa;
        state.laneZa &= state.laneimplements;
        state.lanesa |= state.lanecase;
        state.lanesa ^= state.lanena;
        state.lanesa = state.lanef & ~state.lanesa;
        state.lanesa ^= state.laneGa;
        state.lanesa = state.laneimplements & ~state.lanesa;
        state.laneta &= state.lanecase;
        state.laneta ^= state.laneea;
        state.laneca ^= state.laneta;
        state.laneZa ^= state.laneca;
        state.lanethrow ^= state.laneZa;
        state.laneea ^= state.lanecase;
        state.laneBa ^= state.laneea;
        state.lanesa ^= state.laneBa;
        state.lanenew = state.lanesa ^ state.lanenew;
        state.lanefinal &= state.laneinterface;
        state.lanefinal ^= state.lanec;
        state.lanefinal &= state.laneya;
        state.lanefinal ^= state.laneq;
        state.laneOa = state.laneinterface & ~state.laneOa;
        state.laneOa ^= state.laneFa;
        state.laneOa &= state.laneya;
        state.lanefb = state.laneinterface & ~state.lanefb;
        state.lanefb ^= state.laneRa;
        state.laneOa ^= state.lanefb;
        state.laneOa |= state.laneextends;
        state.laneOa ^= state.lanefinal;
        // lanesynchronized steers the masks on lanei, laneJ, lanez and laneWa that follow, whose
        // results go into apiAvailability, laneya and lanegoto.
        state.lanesynchronized ^= state.laneOa;
        state.lanei &= state.lanesynchronized;
        state.lanei ^= state.laneprotected;
        state.lanei ^= state.lanem;
        state.laneJ = state.lanesynchronized & ~state.laneJ;
        state.laneJ ^= state.laneha;
        state.apiAvailability = state.laneJ ^ state.apiAvailability;
        state.lanez &= state.lanesynchronized;
        state.lanez ^= state.lanera;
        state.laneya = state.lanez ^ state.laneya;
        state.laneWa = state.lanesynchronized & ~state.laneWa;
        state.laneWa ^= state.laneUa;
        state.lanegoto ^= state.laneWa;
        state.laneua &= state.laneinterface;
        state.laneua ^= state.lanela;
        state.laneua |= state.laneextends;
        state.laneua ^= state.lanew;
        state.lanesuper ^= state.laneua;
        state.laneua = state.laneK & ~state.lanesuper;
        state.lanew = state.laneK & state.lanesuper;
        state.lanew ^= state.lanesuper;
        state.lanew |= state.lanestatic;
        state.lanevoid ^= state.lanepublic;
        state.lanepublic = state.lanevoid & ~state.clientApiKey;
        // (lanevoid & ~clientApiKey) ^ lanevoid leaves lanevoid & clientApiKey; 0b1100 and 0b1010
        // give 0b0100 ^ 0b1100 = 0b1000.
        state.lanepublic ^= state.lanevoid;
        state.lanepublic |= state.disconnectCounter;
        state.lanepublic ^= state.laneia;
        // lanetransient steers the next run together with lanewa, clientCallbacks, lanem and
        // lanee.
        state.lanetransient ^= state.lanepublic;
        state.lanepublic = state.lanetransient & ~state.clientCallbacks;
        state.laneia = state.lanewa | state.lanetransient;
        // disconnectCounter is overwritten here; the earlier reads in this pass used its value
        // from before this point.
        state.disconnectCounter = state.lanewa ^ state.lanetransient;
        state.lanevoid = state.clientCallbacks | state.disconnectCounter;
        // (clientCallbacks | disconnectCounter) ^ disconnectCounter leaves clientCallbacks &
        // ~disconnectCounter; 0b1100 and 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
        state.lanevoid ^= state.disconnectCounter;
        state.lanevoid &= ~state.lanem;
        state.lanevoid = state.lanee & ~state.lanevoid;
        state.lanela = state.clientCallbacks | state.disconnectCounter;
        state.laneWa = state.lanetransient & ~state.lanewa;
        state.laneUa = state.laneWa & ~state.clientCallbacks;
        state.laneUa ^= state.laneia;
        state.laneUa = state.lanem & ~state.laneUa;
        state.laneUa ^= state.lanepublic;
        state.laneUa = state.lanee & ~state.laneUa;
        state.lanepublic = state.laneWa & ~state.clientCallbacks;
        // (laneWa & ~clientCallbacks) ^ laneWa leaves laneWa & clientCallbacks; 0b1100 and 0b1010
        // give 0b0100 ^ 0b1100 = 0b1000.
        state.lanepublic ^= state.laneWa;
        state.lanepublic &= state.lanem;
        state.lanez = state.lanewa & ~state.lanetransient;
        state.lanera = state.lanez ^ state.clientCallbacks;
        state.laneJ = state.clientCallbacks | state.lanez;
        state.laneJ ^= state.lanewa;
        state.laneeb ^= state.laneJ;
        state.laneeb = state.lanee & ~state.laneeb;
        state.laneJ = state.clientCallbacks | state.lanez;
        state.laneJ ^= state.laneWa;
        state.laneWa = state.lanetransient | state.lanez;
        state.laneha = state.laneWa & ~state.clientCallbacks;
        state.laneha ^= state.lanetransient;
        state.laneha = state.lanem & ~state.laneha;
        state.laneha ^= state.lanera;
        state.laneUa ^= state.laneha;
        state.lanela ^= state.laneWa;
        state.laneWa = state.lanem | state.lanela;
        state.laneWa ^= state.lanera;
        state.lanevoid ^= state.laneWa;
        state.laneWa = state.lanez & ~state.clientCallbacks;
        // The same reduction: laneWa ends as lanez & clientCallbacks.
        state.laneWa ^= state.lanez;
        state.laneY ^= state.laneWa;
        state.laneY &= state.lanee;
        state.laneY ^= state.lanepublic;
        state.laneY |= state.lanepackage;
        state.lanepublic = state.clientCallbacks | state.lanez;
        state.lanepublic |= state.lanem;
        state.lanepublic ^= state.clientCallbacks;
        state.lanepublic &= state.lanee;
        state.laneWa = state.clientCallbacks | state.lanez;
        state.laneWa ^= state.laneia;
        state.laneib ^= state.laneWa;
        state.laneeb ^= state.laneib;
        state.laneeb &= ~state.lanepackage;
        state.laneeb ^= state.lanevoid;
        // lanetry steers the long run that follows together with laned, laneva, laneBb, laneK and
        // lanesuper; laneeb is reused from scratch right after absorbing its value here.
        state.lanetry ^= state.laneeb;
        state.laneeb = state.lanetry ^ state.lanesuper;
        state.lanevoid = state.laneK & ~state.laneeb;
        state.lanevoid |= state.lanestatic;
        state.laneib = state.laneK & state.laneeb;
        state.laneia = state.laneK & ~state.laneeb;
        state.lanera = state.laneK & ~state.lanetry;
        state.laneha = state.lanetry ^ state.laneva;
        state.laneha |= state.laneBb;
        state.laneprotected = state.laned ^ state.lanetry;
        state.laneOa = state.laneprotected & ~state.laneBb;
        state.lanefinal = state.laneprotected ^ state.laneva;
        state.lanefb = state.lanetry & ~state.lanesuper;
        state.lanefb &= state.laneK;
        state.laneRa = state.laned & state.lanetry;
        state.laneFa = state.laneva & state.laneRa;
        // (laneva & laneRa) ^ laneRa leaves laneRa & ~laneva; 0b1100 and 0b1010 give 0b1000 ^
        // 0b1010 = 0b0010 before laneBb is OR-ed in.
        state.laneFa ^= state.laneRa;
        state.laneFa |= state.laneBb;
        state.laneq = state.lanetry & ~state.laneRa;
        state.lanesa = state.laneva & ~state.laneq;
        state.lanesa ^= state.laneprotected;
        state.laneBa = state.laneq ^ state.laneva;
        state.laneea = state.laneBb & ~state.laneBa;
        state.laneBa ^= state.laneBb;
        state.laneZa = state.laneRa ^ state.laneva;
        state.laneca = state.laneva & state.laneRa;
        state.laneca &= ~state.laneBb;
        state.laneta = state.laneva & ~state.laneRa;
        state.laneGa = state.laneva & ~state.lanetry;
        state.laneGa ^= state.laneprotected;
        state.laneGa &= state.laneBb;
        state.laneprotected = state.lanetry & state.lanesuper;
        state.lanena = state.laneK & ~state.laneprotected;
        // (laneK & ~laneprotected) ^ laneprotected equals laneK | laneprotected since the terms
        // are disjoint; 0b1100 and 0b1010 give 0b0100 ^ 0b1010 = 0b1110.
        state.lanena ^= state.laneprotected;
        state.lanera ^= state.laneprotected;
        state.lanera &= ~state.lanestatic;
        state.laneia ^= state.laneprotected;
        state.laneia |= state.lanestatic;
        state.laneib ^= state.laneprotected;
        state.laneAa = state.lanestatic & ~state.laneib;
        state.laneAa ^= state.lanena;
        state.laneAa &= ~state.laneprivate;
        state.laneib &= state.lanestatic;
        state.laneprotected &= ~state.lanestatic;
        state.laneqa = state.laneK & state.lanetry;
        state.laneqa ^= state.laneeb;
        state.lanera ^= state.laneqa;
        state.laneAa ^= state.lanera;
        state.lanera = state.lanetry & ~state.laned;
        state.laneqa = state.lanera & state.laneBb;
        state.laneqa ^= state.lanefinal;
        state.lanefinal = state.laneva & state.lanera;
        state.laneOa ^= state.lanera;
        state.laneOa &= state.laneB;
        state.laneta ^= state.lanera;
        state.laneta &= state.laneBb;
        state.lanera = state.laneva & state.lanetry;
        state.lanera ^= state.laneq;
        state.laneeb = state.laneva & state.lanetry;
        state.laneeb ^= state.laneRa;
        state.laneGa ^= state.laneeb;
        state.laneGa = state.laneB & ~state.laneGa;
        state.laneeb = state.lanetry | state.lanesuper;
        state.lanefb ^= state.laneeb;
        state.lanevoid ^= state.lanefb;
        state.lanefb = state.laneeb & ~state.lanesuper;
        state.lanefb = state.laneK & ~state.lanefb;
        state.lanek = state.lanestatic | state.laneeb;
        state.lanek ^= state.lanena;
        state.lanek &= ~state.laneprivate;
        state.laneeb &= state.laneK;
        state.laneib ^= state.laneeb;
        state.laneib |= state.laneprivate;
        state.laneprotected ^= state.laneeb;
        state.laneprotected &= ~state.laneprivate;
        state.laneprotected ^= state.lanevoid;
        // laneprotected is split by laneva: lanevoid gets the bits outside laneva, then
        // laneprotected keeps laneva's bits outside the old laneprotected, so lanevoid must be
        // taken first.
        state.lanevoid = state.laneprotected & ~state.laneva;
        state.laneprotected = state.laneva & ~state.laneprotected;
        state.laneeb = state.laned | state.lanetry;
        state.lanena = state.laneeb & ~state.lanetry;
        state.laneZ ^= state.lanena;
        state.laneZ = state.laneBb & ~state.laneZ;
        state.laneZ ^= state.lanera;
        state.laneZ = state.laneB & ~state.laneZ;
        state.lanera = state.laneva & ~state.lanena;
        state.lanera ^= state.laneRa;
        state.lanera = state.laneBb & ~state.lanera;
        state.lanex = state.laneBb & ~state.lanena;
        state.lanecb = state.laneB & ~state.lanena;
        state.lanecb ^= state.laneBa;
        state.lanefinal ^= state.laneeb;
        state.lanex ^= state.lanefinal;
        state.lanefinal = state.laneva & state.laneeb;
        state.lanefinal ^= state.lanena;
        state.lanera ^= state.lanefinal;
        state.laneZ ^= state.lanera;
        state.lanera = state.laneva & state.laneeb;
        state.lanera ^= state.lanetry;
        state.laneta ^= state.lanera;
        state.laneOa ^= state.laneta;
        state.laneOa = state.lanedefault & ~state.laneOa;
        state.laneOa ^= state.lanecb;
        // laneshort is updated for the second time in this pass; the masks below are built from
        // this newer value.
        state.laneshort = state.laneOa ^ state.laneshort;
        state.laneOa = state.lanenew & state.laneshort;
        // laneshort & ~(lanenew & laneshort) equals laneshort & ~lanenew; lanenew 0b1100 and
        // laneshort 0b1010 give 0b1000 and then 0b0010.
        state.laneOa = state.laneshort & ~state.laneOa;
        state.lanecb = state.lanenew | state.laneshort;
        state.laneta = state.lanecb & ~state.laneshort;
        state.lanefinal = state.lanenew ^ state.laneshort;
        state.lanena = state.laneshort & ~state.lanenew;
        state.laneBa = state.lanenew & ~state.laneshort;
        state.laneha ^= state.lanera;
        state.laneGa ^= state.laneha;
        state.laneGa = state.lanedefault & ~state.laneGa;
        state.laneGa ^= state.laneZ;
        state.laneGa ^= state.clientCallbacks;
        state.laneZ = state.laneGa & ~state.lanei;
        state.laneha = state.laneGa & state.lanei;
        state.laneeb &= state.laneva;
        state.laneeb ^= state.laned;
        state.laneca ^= state.laneeb;
        state.laneca = state.laneB & ~state.laneca;
        state.laneca ^= state.laneqa;
        state.laneqa = state.laned & ~state.lanetry;
        state.laneqa &= state.laneva;
        state.laneqa ^= state.lanetry;
        state.laneqa &= state.laneBb;
        state.laneqa ^= state.lanesa;
        state.laneqa &= state.laneB;
        state.laneqa ^= state.lanex;
        state.lanex = state.lanesuper & ~state.lanetry;
        state.laneua ^= state.lanex;
        state.laneia ^= state.laneua;
        state.lanek ^= state.laneia;
        state.laneia = state.lanek | state.laneva;
        state.laneia ^= state.laneAa;
        state.laneia ^= state.lanee;
        state.laneua = state.lanei & ~state.laneia;
        state.lanek &= state.laneva;
        state.lanek ^= state.laneAa;
        // laneo, used as a mask in the early runs, takes its new value here, so the next pass
        // masks with it.
        state.laneo = state.lanek ^ state.laneo;
        state.lanefb ^= state.lanex;
        state.lanew ^= state.lanefb;
        state.laneib ^= state.lanew;
        state.laneprotected ^= state.laneib;
        state.laneextends = state.laneprotected ^ state.laneextends;
        state.laneprotected = state.lanegoto & ~state.laneextends;
        state.laneprotected &= state.apiKey;
        state.lanew = state.lanegoto & state.laneextends;
        state.lanefb = state.lanegoto & ~state.laneextends;
        state.lanex = state.lanegoto & ~state.laneextends;
        state.lanevoid ^= state.laneib;
        // laneXa, read throughout the lanedouble run, is updated here for the next pass.
        state.laneXa = state.lanevoid ^ state.laneXa;
        state.lanevoid = state.laneXa | state.laneJa;
        state.lanevoid = state.laneva & ~state.lanetry;
        state.lanevoid ^= state.laneRa;
        state.lanevoid = state.laneBb & ~state.lanevoid;
        state.lanevoid ^= state.laneZa;
        state.lanevoid = state.laneB & ~state.lanevoid;
        state.lanevoid ^= state.laneFa;
        state.lanevoid &= state.lanedefault;
        state.lanevoid ^= state.laneca;
        // laneJa is updated from the lanevoid chain just built; lanevoid is immediately rebuilt
        // afterwards from the new laneJa.
        state.laneJa = state.lanevoid ^ state.laneJa;
        state.lanevoid = state.laneXa | state.laneJa;
        state.laneca = state.laneva & ~state.lanetry;
        state.laneca ^= state.laneq;
        state.laneea ^= state.laneca;
        state.laneea = state.laneB & ~state.laneea;
        state.laneea ^= state.laneeb;
        state.laneea = state.lanedefault & ~state.laneea;
        state.laneea ^= state.laneqa;
        // laneinstanceof, read at the start of the pass, is updated here, so the next pass begins
        // from this value.
        state.laneinstanceof = state.laneea ^ state.laneinstanceof;
        state.laneWa &= state.lanee;
        state.lanez |= state.clientCallbacks;
        state.lanez ^= state.disconnectCounter;
        // disconnectCounter is rewritten a second time; this value is the one the next pass ORs
        // into laneoa at its start.
        state.disconnectCounter = state.lanem & state.lanez;
        state.disconnectCounter ^= state.lanela;
        state.laneWa ^= state.disconnectCounter;
        state.laneWa |= state.lanepackage;
        state.laneWa ^= state.laneUa;
        // lanepa steers the final run together with laneP, laneW, laneIa and clientSettings.
        state.lanepa ^= state.laneWa;
        state.laneWa = state.lanepa & ~state.laneW;
        state.laneUa = state.laneP | state.laneWa;
        state.disconnectCounter = state.lanepa & ~state.laneWa;
        state.lanela = state.laneP | state.disconnectCounter;
        state.laneea = state.laneP | state.disconnectCounter;
        state.laneea ^= state.laneWa;
        state.laneqa = state.laneIa & ~state.laneea;
        state.laneba ^= state.laneWa;
        state.laneWa = state.laneba & state.laneIa;
        state.laneeb = state.lanepa & ~state.laneP;
        state.laneeb ^= state.laneW;
        state.laneca = state.laneW ^ state.lanepa;
        state.laneG ^= state.laneca;
        state.laneq = state.laneG & ~state.laneIa;
        state.laneq ^= state.laneza;
        state.laneq &= ~state.clientSettings;
        state.laneca |= state.laneP;
        state.laneqa ^= state.laneca;
        state.laneza = state.lanepa | state.laneW;
        state.laneFa = state.laneW & ~state.lanepa;
        state.laneZa = state.laneFa & state.laneIa;
        state.laneZa ^= state.laneW;
        state.laneZa &= ~state.clientSettings;
        state.laneRa = state.laneFa & ~state.laneP;
        state.laneRa = state.laneIa & ~state.laneRa;
        state.laneRa ^= state.laneG;
        state.lanea ^= state.laneRa;
        state.lanega ^= state.laneFa;
        state.lanega = state.laneIa & ~state.lanega;
        state.lanega ^= state.lanet;
        state.lanega &= ~state.clientSettings;
        state.lanela ^= state.laneFa;
        state.lanet = state.laneP | state.laneFa;
        state.lanet ^= state.laneza;
        state.lanet &= state.laneIa;
        state.lanet ^= state.laneea;
        state.laneq ^= state.lanet;
        // laneq ends with lanep's bits cleared while lanejb ends masked by lanep; with lanep
        // 0b1100 only the low two bits of laneq and the high two bits of lanejb can stay set.
        state.laneq &= ~state.lanep;
        state.lanet = state.laneP | state.laneFa;
        state.lanet = state.laneIa & ~state.lanet;
        state.lanet ^= state.lanela;
        state.laneFa |= state.lanepa;
        state.lanejb ^= state.laneFa;
        state.lanejb &= ~state.laneIa;
        state.lanejb ^= state.laneba;
        state.lanejb &= ~state.clientSettings;
        state.lanejb ^= state.lanet;
        // lanejb is read early in the pass before its first assignment, so this final value
        // carries into the next call.
        state.lanejb &= state.lanep;
    }
}
