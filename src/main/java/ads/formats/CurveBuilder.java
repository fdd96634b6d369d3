package ads.formats;

/** Builds a message ({@link CurveParams}): starts from one, merges others into it. */
public interface CurveBuilder {
  CurveBuilder mergeFrom(CurveParams other);

  CurveParams build();
}
