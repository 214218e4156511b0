package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

/**
 * What the data-binding compiler generates for the app: the binding of a layout is the class
 * databinding.&lt;LayoutName&gt;BindingImpl of the layout's package, built from the inflated root.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        Resources res = root.getResources();
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + res.getResourceEntryName(layoutId), e);
        }
    }
}
