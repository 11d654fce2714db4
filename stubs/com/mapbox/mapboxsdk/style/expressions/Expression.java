// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): a style expression kept as its operator and arguments.
package com.mapbox.mapboxsdk.style.expressions;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class Expression {
    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    @NonNull
    public static Expression literal(@NonNull Object value) {
        return new Expression("literal", value);
    }

    @NonNull
    public static Expression eq(@NonNull Expression compareOne, @NonNull Expression compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    @Override
    public String toString() {
        if (operator.equals("literal")) {
            return String.valueOf(arguments[0]);
        }
        return "[\"" + operator + "\", " + Arrays.toString(arguments).replaceAll("^\\[|\\]$", "") + "]";
    }
}
