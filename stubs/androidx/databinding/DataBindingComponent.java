// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no registry serves.
package androidx.databinding;

/** Holds binding adapters; this project declares none. */
public interface DataBindingComponent {
}
