package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name (the Android Gradle
 * plugin generates it from the modules' mappers). Each module mapper that is in the build is added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
  }
}
