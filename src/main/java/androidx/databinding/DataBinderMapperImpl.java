package androidx.databinding;

/**
 * What the data binding compiler writes for the application: DataBindingUtil loads it by this
 * name and looks layouts up through the application's mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.bratera.app.DataBinderMapperImpl());
  }
}
