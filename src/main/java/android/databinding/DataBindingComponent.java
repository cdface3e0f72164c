package android.databinding;

/**
 * The binding component an Android build generates for the app. All binding adapters of the app
 * are static, so it has no getters.
 */
public interface DataBindingComponent {
}
