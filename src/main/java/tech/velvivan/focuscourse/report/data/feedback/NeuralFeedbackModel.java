/*
 * An immutable result for one neural feedback kind, tagged by NeuralType. It holds best value,
 * fitness, stamina, suggestion and rank as strings, plus chart points as MPAndroidChart Entry
 * objects. NeuralFeedbackReportModel holds one instance for focus and one for relax.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NeuralFeedbackModel {
    /**
     * 指数的类型标识
     */
    public final NeuralType neuralType;

    public final String bestValue;

    public final String fitness;
    /**
     * 指数持久力的评估
     */
    public final  String stamina;
    /**
     * 对该指数的建议
     */
    public final String suggest;
    /**
     * 指数的等级
     */
    public final String rank;

    /**
     * The chart's points, each an x/y Entry from the charting library.
     */
    public final List<com.github.mikephil.charting.data.Entry> entrySet;

    public NeuralFeedbackModel(NeuralType neuralType, String bestValue, String fitness,
                               String stamina, String suggest, String rank, List<? extends com.github.mikephil.charting.data.Entry> entrySet) {
        this.neuralType = neuralType;
        this.bestValue = bestValue;
        this.fitness = fitness;
        this.stamina = stamina;
        this.suggest = suggest;
        this.rank = rank;
        // An unchecked cast that keeps the caller's list object. Later changes by either side show
        // in this field and in equals and hashCode.
        this.entrySet = (List<com.github.mikephil.charting.data.Entry>) entrySet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NeuralFeedbackModel) {
            NeuralFeedbackModel other = (NeuralFeedbackModel) o;
            // entrySet is compared with List.equals, so order counts and each pair uses Entry's
            // own equals.
            return Intrinsics.areEqual(this.neuralType, other.neuralType)
                    && Intrinsics.areEqual((Object) this.bestValue, (Object) other.bestValue)
                    && Intrinsics.areEqual((Object) this.fitness, (Object) other.fitness)
                    && Intrinsics.areEqual((Object) this.stamina, (Object) other.stamina)
                    && Intrinsics.areEqual((Object) this.suggest, (Object) other.suggest)
                    && Intrinsics.areEqual((Object) this.rank, (Object) other.rank)
                    && Intrinsics.areEqual(this.entrySet, other.entrySet);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = neuralType != null ? neuralType.hashCode() : 0;
        // Each line folds two fields into the 31-chain. Example: a rank hash of 1 with every other
        // field null gives (0 * 31 + 1) * 31 + 0 = 31.
        result = (result * 31 + (bestValue != null ? bestValue.hashCode() : 0)) * 31 + (fitness != null ? fitness.hashCode() : 0);
        result = (result * 31 + (stamina != null ? stamina.hashCode() : 0)) * 31 + (suggest != null ? suggest.hashCode() : 0);
        result = (result * 31 + (rank != null ? rank.hashCode() : 0)) * 31 + (entrySet != null ? entrySet.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NeuralFeedbackModel(neuralType=" + this.neuralType + ", bestValue=" + this.bestValue + ", fitness=" + this.fitness + ", stamina=" + this.stamina + ", suggest=" + this.suggest + ", rank=" + this.rank + ", entrySet=" + this.entrySet + ")";
    }
}
