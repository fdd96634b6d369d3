package ads.formats;

/**
 * Exposes point format, generator, order and field size; setSpec selects the curve.
 */
public interface CurveParams extends Initializable {
  public abstract PointFormat getFormat();
  public abstract ByteString getGenerator();
  public abstract byte[] getOrder();

  public abstract void setSpec(CurveSpec type);

  public abstract int getFieldSize();

  public abstract PointFormat getEncoding();
}
