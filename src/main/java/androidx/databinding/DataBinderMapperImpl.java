/*
 * Adds the app module's mapper so its layout lookups resolve through this merged mapper.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; it merges the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvimex.xh.DataBinderMapperImpl());
    }
}
