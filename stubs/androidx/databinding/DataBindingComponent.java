// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served):
// the per-call component handed to generated bindings. This app passes null everywhere.
package androidx.databinding;

public interface DataBindingComponent {
}
