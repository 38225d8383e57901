package androidx.databinding;

/**
 * What the data binding compiler writes for the application: one getter for each class that holds
 * instance binding adapters. This application's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
