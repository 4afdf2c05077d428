// Stand-in for the unserved androidx.databinding runtime.
package androidx.databinding;

/** Marks a bindable field of a binding class; read by nothing at run time. */
public @interface Bindable {
}
