package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It adds the app's mapper; the mappers of the
 * modules the app depends on are reached through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.solvoto.app.DataBinderMapperImpl());
  }
}
