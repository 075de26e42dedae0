/*
 * Registers the app package's mapper in the package-private constructor, so every lookup through
 * this merged mapper can reach it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It merges the app's own mapper, which in turn lists
 * the base adapters library's mapper in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mibetra.dontfail.DataBinderMapperImpl());
  }
}
