/*
 * Combines the border, widget and component view roles, and adds access to the binding context and
 * the div it shows.
 */
package app.div.view;

import binding.BindingContext;
import components.ComponentView;
import divmodel.Div;
import widgets.WidgetView;

public interface DorraRix extends DivBorderView, WidgetView, ComponentView {
    BindingContext getBindingContext();

    Div getDiv();

    void setBindingContext(BindingContext bindingContext);

    void setDiv(Div div);
}
