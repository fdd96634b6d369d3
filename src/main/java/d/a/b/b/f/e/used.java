package d.a.b.b.f.e;

// Empty marker type accepted by one of the hardly constructors
public final class used {
}
