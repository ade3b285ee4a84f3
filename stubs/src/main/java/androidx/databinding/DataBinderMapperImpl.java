/*
 * Stands in for the entry mapper that the Android Gradle plugin's data-binding compiler generates
 * (androidx.databinding.DataBinderMapperImpl): DataBindingUtil asks it for the binding class of a
 * layout. It names the app's mapper and the modules' mappers by package; each is loaded by
 * reflection once it is in the build (a package whose mapper is not there yet is skipped).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ixtafen.cxmobile");
    addMapper("com.jallenex.cxmobile.lrp");
    addMapper("com.jallenex.cxmobile.lrp_profile_aos");
    addMapper("com.jallenex.cxmobile.profile.ui");
    addMapper("com.jallenex.mobile.olss");
    addMapper("com.jallenex.mobile.payment");
    addMapper("com.jallenex.mobile.payment.service");
    addMapper("com.jallenex.mobile.uicomponent");
    addMapper("com.jallenex.mobile.appconfig");
  }
}
