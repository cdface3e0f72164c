package android.databinding;

/**
 * The root mapper an Android build generates; DataBindingUtil creates it. It hands every lookup
 * to the app's own mapper (and the older screens' one) and, through that mapper's dependencies, to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvedex.gotoschoolstu.DataBinderMapperImpl());
        addMapper(new student.gotoschool.com.gotoschool.DataBinderMapperImpl());
    }
}
