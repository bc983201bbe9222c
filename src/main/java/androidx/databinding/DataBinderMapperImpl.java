package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by name. It adds the app's mapper, which in turn
 * lists the base library's and the base adapters' mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new renrora.co.il.DataBinderMapperImpl());
  }
}
