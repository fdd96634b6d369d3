package ads.formats;

/**
 * Self-typed so compareTo accepts only descriptors of the same implementing type.
 */
public interface FieldDescriptor <T extends FieldDescriptor<T>> extends Comparable<T> {

  int getNumber();
  
  FieldType getHashType();
  
  JavaType getMapType();
  
  FieldValue mergeValue(FieldValue otherValue, CurveParams curveParams);
  
  boolean isRepeated();
  
  boolean isPacked();

  FieldValues combineValues(FieldValues lhsValues, FieldValues rhsValues);
}
