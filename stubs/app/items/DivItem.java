// Stand-in for the DivKit SDK's item that holds a Div (DivKit is not served).
package app.items;

import app.style.Div;

public class DivItem {
    public Div div;
}
