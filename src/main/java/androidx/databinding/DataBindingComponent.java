package androidx.databinding;

/** The app's binding component: it declares no adapters, so the bindings take it as null. */
public interface DataBindingComponent {
}
