package androidx.databinding;

/**
 * DataBindingUtil (databinding-runtime) does `sMapper = new androidx.databinding.DataBinderMapperImpl()`:
 * the Android plugin generates this class into the app; here it is written by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralteza.cantoneselearningtreasure.DataBinderMapperImpl());
    }
}
