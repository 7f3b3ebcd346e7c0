/*
 * Defines the four kinds of step an evaluation can contain: questions, a list of dimension games,
 * a meditation video and a neural feedback session. Each subclass fixes its type string in its
 * constructor. EvaluationProgress.restoreProgress finds steps by comparing that string with the
 * first field of the saved progress text. The subclasses are plain value holders with
 * field-by-field equals, hashCode and toString. The type string is not part of equality, but it is
 * the same for every instance of a subclass.
 */
package app.evaluation.flow.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TrainingStep {

    /**
     * Set once by each subclass and used as the lookup key in restoreProgress. The values are
     * "questions", "dimension", "meditation" and "nerualfeedback".
     */
    public final String type;

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public TrainingStep(String type, DefaultConstructorMarker marker) {
        this.type = type;
    }

    public static final class QuestionsStep extends TrainingStep {
        public final String destRoutePath;

        /**
         * Bit value 1 in defaults replaces the given route with the learning ability route. So
         * QuestionsStep(x, 1) ignores x, while QuestionsStep(x, 0) keeps x even when it is null.
         */
        public QuestionsStep(String destRoutePath, int defaults) {
            super("questions", null);
            // bit 1 of defaults selects the default route
            if ((defaults & 1) != 0) {
                destRoutePath = "/training/learning_ability";
            }
            this.destRoutePath = destRoutePath;
        }

        /**
         * Same as QuestionsStep(null, 1), which gives the default route.
         */
        public QuestionsStep() {
            this(null, 1);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof QuestionsStep) {
                    QuestionsStep other1 = (QuestionsStep) other;
                    // Two questions steps are equal exactly when their routes are equal, with two
                    // nulls counting as equal.
                    if (Intrinsics.areEqual((Object) this.destRoutePath, (Object) other1.destRoutePath)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String route = this.destRoutePath;
            return route != null ? route.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("LearningAbilityModel(destRoutePath=").append(this.destRoutePath);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class DimensionStep extends TrainingStep {
        public final List<DimensionGameItem> dimensionGameList;

        public final String destRoutePath;

        /**
         * Bit value 2 in defaults puts the dimension game starter route in place of the argument;
         * any other value keeps the argument. The list reference is stored as given, not copied.
         */
        public DimensionStep(List dimensionGameList, String destRoutePath, int defaults) {
            super("dimension", null);
            // bit 2 of defaults selects the default route
            if ((defaults & 2) != 0) {
                destRoutePath = "/evaluation/dimension_game_starter";
            }
            this.destRoutePath = destRoutePath;
            this.dimensionGameList = dimensionGameList;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DimensionStep) {
                    DimensionStep other1 = (DimensionStep) other;
                    // List equality delegates to List.equals, which compares the DimensionGameItem
                    // elements pairwise in order.
                    if (Intrinsics.areEqual(this.dimensionGameList, other1.dimensionGameList) && Intrinsics.areEqual((Object) this.destRoutePath, (Object) other1.destRoutePath)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List<DimensionGameItem> list = this.dimensionGameList;
            // A null list or route hashes as 0, so the result stays defined for partly empty
            // steps.
            int result = list != null ? list.hashCode() : 0;
            String route = this.destRoutePath;
            result = result * 31 + (route != null ? route.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DimensionModel(dimensionGameList=").append(this.dimensionGameList).append(", destRoutePath=").append(this.destRoutePath);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class MeditationStep extends TrainingStep {

        /**
         * The id and name can be reassigned after construction, unlike the video url and route.
         * Both take part in equals and hashCode.
         */
        public long trainingId;

        public String trainingName;

        public final String courseVideoUrl;

        public final String destRoutePath;

        /**
         * Stores every argument as given. parseSteps supplies the route, so no default applies
         * here.
         */
        public MeditationStep(long trainingId, String trainingName, String courseVideoUrl, String destRoutePath) {
            super("meditation", null);
            this.trainingId = trainingId;
            this.trainingName = trainingName;
            this.courseVideoUrl = courseVideoUrl;
            this.destRoutePath = destRoutePath;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MeditationStep) {
                    MeditationStep other1 = (MeditationStep) other;
                    if (this.trainingId == other1.trainingId && Intrinsics.areEqual((Object) this.trainingName, (Object) other1.trainingName) && Intrinsics.areEqual((Object) this.courseVideoUrl, (Object) other1.courseVideoUrl) && Intrinsics.areEqual((Object) this.destRoutePath, (Object) other1.destRoutePath)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            long id = this.trainingId;
            int result = (int)(id ^ id >>> 32);
            String text = this.trainingName;
            result = result * 31 + (text != null ? text.hashCode() : 0);
            text = this.courseVideoUrl;
            // Computes ((hash(id)*31 + hash(name))*31 + hash(url))*31 + hash(route), with null
            // strings counting as 0.
            result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
            text = this.destRoutePath;
            return result + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("MeditationModel(trainingId=")
                    .append(this.trainingId)
                    .append(", trainingName=")
                    .append(this.trainingName)
                    .append(", courseVideoUrl=")
                    .append(this.courseVideoUrl)
                    .append(", destRoutePath=")
                    .append(this.destRoutePath);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * All five fields are mutable, and all five take part in equals and hashCode. Changing any one
     * of them therefore changes the step's identity in hashed collections.
     */
    public static final class NeuralFeedbackStep extends TrainingStep {
        public long trainingId;

        public String trainingName;

        public String localIndex;

        public int duration;

        public String webUrl;

        public NeuralFeedbackStep(long trainingId, String trainingName, String localIndex, int duration, String webUrl) {
            // A saved progress text must start with this type string for restoreProgress to save
            // progress 2 for this step.
            super("nerualfeedback", null);
            this.trainingId = trainingId;
            this.trainingName = trainingName;
            this.localIndex = localIndex;
            this.duration = duration;
            this.webUrl = webUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NeuralFeedbackStep) {
                    NeuralFeedbackStep other1 = (NeuralFeedbackStep) other;
                    // Strings are compared through Intrinsics.areEqual, which treats two nulls as
                    // equal.
                    if (this.trainingId == other1.trainingId && Intrinsics.areEqual((Object) this.trainingName, (Object) other1.trainingName) && Intrinsics.areEqual((Object) this.localIndex, (Object) other1.localIndex) && this.duration == other1.duration && Intrinsics.areEqual((Object) this.webUrl, (Object) other1.webUrl)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            long id = this.trainingId;
            int result = (int)(id ^ id >>> 32);
            String text = this.trainingName;
            result = result * 31 + (text != null ? text.hashCode() : 0);
            text = this.localIndex;
            // The duration int is added directly after the multiply, the same way
            // DimensionGameItem mixes in its duration.
            result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + this.duration;
            text = this.webUrl;
            return result * 31 + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("NeuralFeedbackModel(trainingId=")
                    .append(this.trainingId)
                    .append(", trainingName=")
                    .append(this.trainingName)
                    .append(", localIndex=")
                    .append(this.localIndex)
                    .append(", duration=")
                    .append(this.duration)
                    .append(", webUrl=")
                    .append(this.webUrl);
            builder.append(")");
            return builder.toString();
        }
    }
}
