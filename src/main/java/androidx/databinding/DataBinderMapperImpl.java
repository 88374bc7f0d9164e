package androidx.databinding;

/**
 * DataBindingUtil loads this class by name; normally generated into the app module. The app mapper
 * brings in the library mappers through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, since DataBindingUtil instantiates this class by its name.
     */
    DataBinderMapperImpl() {
        addMapper(new com.fclfdm.qiushuo.DataBinderMapperImpl());
    }
}
