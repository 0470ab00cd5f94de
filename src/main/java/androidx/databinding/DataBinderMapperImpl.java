package androidx.databinding;

/**
 * The app module's merged mapper, which DataBindingUtil loads by this name. It starts from the
 * app's own mapper; the mappers that one lists in collectDependencies are added through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyremex.parent.DataBinderMapperImpl());
  }
}
