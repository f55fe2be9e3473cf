/*
 * Builds a lookup table, indexed by DivSizeUnit ordinal, that a switch can use.
 */
package app.div.view;

import divmodel.DivSizeUnit;
import divmodel.DivSizeUnitConverter;

public abstract class UnitTypeMapping {
    public static final int[] $SwitchMap$divmodel$DivSizeUnit;

    static {
        // Ordinals 0, 1 and 2 map to 1, 2 and 3. Any other ordinal, or any step skipped by
        // NoSuchFieldError, stays at 0.
        int[] ordinals = new int[DivSizeUnit.values().length];
        try {
            DivSizeUnitConverter converter = DivSizeUnit.CONVERTER;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DivSizeUnitConverter converter = DivSizeUnit.CONVERTER;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DivSizeUnitConverter converter = DivSizeUnit.CONVERTER;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$divmodel$DivSizeUnit = ordinals;
    }
}
