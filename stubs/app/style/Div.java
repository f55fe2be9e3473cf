// Stand-in for the DivKit SDK's Div model and its base properties, as app/dorrarix/ViewPredicate
// reads them (DivKit is not served).
package app.style;

import java.util.List;

public interface Div {
    Properties properties();

    interface Properties {
        List<ChangeType> changeTypes();
    }
}
