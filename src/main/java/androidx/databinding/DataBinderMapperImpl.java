package androidx.databinding;

/** The app's merged mapper, read by DataBindingUtil; the app mapper brings its libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app mapper (com.welrotro.music.DataBinderMapperImpl, still in pending/ until its
        // layouts exist) goes first and brings these two with it.
        addMapper(new top.talrator.ibase.DataBinderMapperImpl());
        addMapper(new top.talrator.ijkplayer.DataBinderMapperImpl());
    }
}
