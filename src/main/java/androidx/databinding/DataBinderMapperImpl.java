package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl, which the data binding
 * compiler generates into the app: it joins the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each module mapper adds its dependencies (baseAdapters first) through collectDependencies.
        addMapper(new com.dn.vi.app.base.DataBinderMapperImpl());
        addMapper(new com.dn.vi.ext.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        addMapper(new app.lifecycle.DataBinderMapperImpl());
        addMapper(new app.suite.module.cleanup.DataBinderMapperImpl());
        addMapper(new app.module.camera.ui.DataBinderMapperImpl());
        addMapper(new app.feature.open.DataBinderMapperImpl());
        addMapper(new app.core.feature.DataBinderMapperImpl());
        addMapper(new app.ads.render.DataBinderMapperImpl());
        addMapper(new app.DataBinderMapperImpl());
        addMapper(new app.main.feature.news.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
        addMapper(new app.resource.ids.HomeHeaderBinderMapper());
        addMapper(new app.cleaner.module.DataBinderMapperImpl());
        addMapper(new app.suite.module.cleanup.DataBinderMapperImpl());
        addMapper(new app.menu.DataBinderMapperImpl());
        addMapper(new app.gallery.databinding.MediaBinderMapper());
    }
}
