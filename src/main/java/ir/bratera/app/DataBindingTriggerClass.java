/*
 * Empty class that only carries the BindingBuildInfo annotation for the data binding library.
 */
package ir.bratera.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
