/*
 * Contract for a self-comparable field descriptor: its number, wire and Java types, whether it is
 * repeated or packed, and hooks to merge or combine values.
 */
package ads.formats;

import com.google.protobuf.WireFormat;

public interface FieldDescriptor <T extends FieldDescriptor<T>> extends Comparable<T> {

  int getNumber();
  
  WireFormat.FieldType getHashType();
  
  WireFormat.JavaType getMapType();
  
  CurveBuilder mergeValue(CurveBuilder otherValue, CurveParams curveParams);
  
  boolean isRepeated();
  
  boolean isPacked();

  MessageBase combineValues(MessageBase lhsValues, MessageBase rhsValues);
}
