// Stand-in for androidx.databinding:databinding-runtime (not served): the members the app's generated
// binding classes call. This one is only a parameter type; no component is ever set.
package androidx.databinding;

public interface DataBindingComponent {
}
