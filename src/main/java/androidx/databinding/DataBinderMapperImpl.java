/*
 * Registers the app module's generated mapper with the merged mapper, so binding lookups reach its
 * layouts.
 */
package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name: merges the app module's mapper (which in turn
 * brings in the base adapters library's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quanolin.app.mobile.DataBinderMapperImpl());
  }
}
