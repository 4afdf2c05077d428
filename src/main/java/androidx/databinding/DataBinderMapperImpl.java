package androidx.databinding;

/** The app's merged mapper, read by DataBindingUtil; the app mapper brings its libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welrotro.music.DataBinderMapperImpl());
    }
}
