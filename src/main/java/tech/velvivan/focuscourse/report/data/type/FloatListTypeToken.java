package tech.velvivan.focuscourse.report.data.type;

import java.util.List;

/**
 * Subclassing keeps List<? extends Float> in the superclass signature, where it survives erasure.
 */
public final class FloatListTypeToken extends z.g.b.e0.a<List<? extends Float>> {

}
