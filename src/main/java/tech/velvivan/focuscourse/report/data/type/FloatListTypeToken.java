/*
 * A Gson type token that keeps the List<? extends Float> type for deserialization.
 */
package tech.velvivan.focuscourse.report.data.type;

import java.util.List;

public final class FloatListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Float>> {

}
