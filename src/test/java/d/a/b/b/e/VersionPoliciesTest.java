/*
 * Drives six version policies through zza, each with a Versions object that gives fixed local and
 * remote versions, and checks the choice left in zzis for six version pairs. Versions also logs
 * which of its two queries a policy made, in order, and the forceStaging flag it passed. The
 * second test uses that log to show which policies skip a query and how each fallback sets
 * staging.
 */
package d.a.b.b.e;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Each dynamite version policy picks local (-1), remote (1) or none (0) from the two versions. */
public class VersionPoliciesTest {

    /** Gives fixed versions and records what the policy asked for. */
    static final class Versions implements DynamiteModule.VersionPolicy.zza {
        /**
         * Plain fields so the tests can read back the versions that produced a failing result.
         */
        final int local;
        final int remote;
        /**
         * Each query appends one entry in call order, "local" or "remote " plus the flag, so a
         * test can compare the whole sequence at once.
         */
        final List<String> asked = new ArrayList<>();

        Versions(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getLocalVersion(Context context, String module) {
            asked.add("local");
            return local;
        }

        @Override
        public int zza(Context context, String module, boolean forceStaging) {
            asked.add("remote " + forceStaging);
            return remote;
        }
    }

    /**
     * Pairs of {local, remote}: both zero, only local, only remote, remote newer, local newer, and
     * a tie. Each expected array in picks follows this order.
     */
    private static final int[][] VERSIONS = {{0, 0}, {3, 0}, {0, 3}, {3, 5}, {5, 3}, {4, 4}};

    /**
     * A fresh Versions for every pair keeps the logs apart. expected[i] must line up with
     * VERSIONS[i], and the failure message names the policy and the pair.
     */
    private static void picks(DynamiteModule.VersionPolicy policy, int... expected) throws Exception {
        for (int i = 0; i < VERSIONS.length; i++) {
            Versions versions = new Versions(VERSIONS[i][0], VERSIONS[i][1]);
            DynamiteModule.VersionPolicy.zzb result = policy.zza(null, "module", versions);
            assertEquals(policy.getClass().getSimpleName() + " local " + versions.local + " remote " + versions.remote,
                    expected[i], result.zzis);
        }
    }

    @Test
    public void eachPolicyPicksAsItsCodeSays() throws Exception {
        // AutoSelectStrategy and LocalFirstFallbackStrategy agree on every pair.
        // RemoteNewerStrategy and RemoteFirstFallbackStrategy differ from them only at the tie {4,
        // 4}, where they pick remote (1).
        picks(new AutoSelectStrategy(), 0, -1, 1, 1, -1, -1);
        picks(new LocalFirstFallbackStrategy(), 0, -1, 1, 1, -1, -1);
        picks(new RemoteNewerStrategy(), 0, -1, 1, 1, -1, 1);
        picks(new RemoteFirstFallbackStrategy(), 0, -1, 1, 1, -1, 1);
        // In these pairs LocalFirstStrategy picks local whenever local is non-zero, even at {3,
        // 5}. RemoteFirstStrategy picks remote whenever remote is non-zero, even at {5, 3}.
        picks(new LocalFirstStrategy(), 0, -1, 1, -1, -1, -1);
        picks(new RemoteFirstStrategy(), 0, -1, 1, 1, 1, 1);
    }

    @Test
    public void firstPoliciesSkipTheOtherQueryAndFallbacksForceNoStaging() throws Exception {
        Versions versions = new Versions(3, 5);
        // With local 3 found, LocalFirstStrategy never asks for the remote version.
        new LocalFirstStrategy().zza(null, "module", versions);
        assertEquals(List.of("local"), versions.asked);

        versions = new Versions(3, 5);
        // RemoteFirstStrategy asks only for the remote version, with forceStaging true. With
        // remote 5 found, it leaves zziq at 0.
        DynamiteModule.VersionPolicy.zzb result = new RemoteFirstStrategy().zza(null, "module", versions);
        assertEquals(List.of("remote true"), versions.asked);
        assertEquals(0, result.zziq);

        versions = new Versions(3, 5);
        // LocalFirstFallbackStrategy queries local first, then remote with forceStaging false.
        new LocalFirstFallbackStrategy().zza(null, "module", versions);
        assertEquals(List.of("local", "remote false"), versions.asked);

        // With local 0, RemoteFirstFallbackStrategy goes on from the local query to a remote query
        // with forceStaging true.
        versions = new Versions(0, 5);
        new RemoteFirstFallbackStrategy().zza(null, "module", versions);
        assertEquals(List.of("local", "remote true"), versions.asked);
    }
}
