package ads.formats;

/**
 * Exposes the parameters of a curve, such as its generator, order and field size, and accepts a
 * spec through setSpec.
 */
public interface CurveParams extends Initializable {
  public abstract CurveBuilder getFormat();
  public abstract ByteString getGenerator();
  public abstract byte[] getOrder();

  public abstract void setSpec(CodedOutput type);

  public abstract int getFieldSize();

  public abstract CurveBuilder getEncoding();
}
