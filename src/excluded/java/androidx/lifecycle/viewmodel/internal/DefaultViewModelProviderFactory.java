/*
 * A singleton ViewModelProvider.Factory with three create overloads. The class-only form is
 * refused through CommonUtils.unsupportedCreate. The class-plus-extras form hands itself, the
 * class and the extras to CommonUtils.createViewModel. The KClass form converts to a Java class
 * and passes it to ViewModelWrapper.wrap without the extras.
 */
package androidx.lifecycle.viewmodel.internal;

import app.callbacks.CommonUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import wrappers.ViewModelWrapper;

import mapping.CollectionsKt2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class DefaultViewModelProviderFactory implements ViewModelProvider.Factory {

    public static final DefaultViewModelProviderFactory instance = new DefaultViewModelProviderFactory();

    @Override
    public final ViewModel create(Class cls) {
        CommonUtils.unsupportedCreate(cls);
        // throw null lets the method compile without a return; if unsupportedCreate ever returned,
        // a NullPointerException would be raised here.
        throw null;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return CommonUtils.createViewModel(this, cls, creationExtras);
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        return ViewModelWrapper.wrap(CollectionsKt2.toJavaClass(kClass));
    }
}
