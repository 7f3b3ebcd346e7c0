// Stand-in of the app's backend (the real server can't be had).
// This file: answers computed from submitted records -- the evaluation report of a serial
// (EvaluationReportResponse) and the answer to a training record (TrainingRecordResponse).
package tech.velvivan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reports {

    /** The ranks the app's report screens know. */
    static final String POOR = "较差";
    static final String FAIR = "一般";
    static final String GOOD = "良好";
    /** Attention values at or above this count as focused. */
    static final double FOCUSED = 60;

    private Reports() {
    }

    /** Below 60 is poor, below 80 fair, the rest good. */
    static String rank(double score) {
        return score < 60 ? POOR : score < 80 ? FAIR : GOOD;
    }

    static JsonObject evaluationReport(String name, long createdAt, List<JsonObject> records) {
        JsonObject report = new JsonObject();
        report.addProperty("name", name);
        report.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(createdAt)));
        report.add("evaluationQuestionDimensionReport", dimensionReport(records));
        report.add("relaxFocusReport", relaxFocusReport(records));
        return report;
    }

    /** The award (0 to 3 stars) follows the score; completedTimes counts the course's records. */
    static JsonObject trainingResponse(JsonObject record, int completedTimes) {
        int score = record.get("score").getAsInt();
        JsonObject response = new JsonObject();
        response.addProperty("award", score >= 80 ? 3 : score >= 60 ? 2 : score > 0 ? 1 : 0);
        response.addProperty("score", score);
        response.addProperty("completedTimes", completedTimes);
        response.addProperty("createdAt", System.currentTimeMillis());
        return response;
    }

    /** Questionnaire and game dimensions with the LCI; null until the questionnaire is in. */
    private static JsonObject dimensionReport(List<JsonObject> records) {
        JsonObject answered = EvaluationPlan.latestRecord(records, EvaluationPlan.QUESTIONS_STAGE);
        if (answered == null) {
            return null;
        }
        Map<Long, String> labels = new HashMap<>();
        for (JsonElement answer : answered.getAsJsonArray("answers")) {
            JsonElement label = answer.getAsJsonObject().get("optionLabel");
            labels.put(answer.getAsJsonObject().get("questionId").getAsLong(),
                    label == null || label.isJsonNull() ? null : label.getAsString());
        }
        // per label {points, most points}; unanswered questions count no points
        Map<String, int[]> sums = new LinkedHashMap<>();
        int[] lci = new int[2];
        for (EvaluationPlan.Question question : EvaluationPlan.QUESTION_BANK) {
            if (!question.lie()) {
                int[] sum = question.firstType() == EvaluationPlan.LCI_TYPE
                        ? lci : sums.computeIfAbsent(question.subTypeName(), label -> new int[2]);
                sum[0] += EvaluationPlan.optionScore(question, labels.get(question.id()));
                sum[1] += EvaluationPlan.OPTIONS.length;
            }
        }
        List<Double> questionScores = new ArrayList<>();
        JsonArray questionDimension = new JsonArray();
        sums.forEach((label, sum) -> {
            questionScores.add(100.0 * sum[0] / sum[1]);
            questionDimension.add(dimension(label, 100.0 * sum[0] / sum[1]));
        });
        List<Double> gameScores = new ArrayList<>();
        JsonArray gameDimension = new JsonArray();
        for (EvaluationPlan.Stage game : EvaluationPlan.DIMENSION_GAMES) {
            JsonObject record = EvaluationPlan.latestRecord(records, game);
            if (record != null) {
                double score = Math.max(0, Math.min(100, record.get("score").getAsDouble()));
                gameScores.add(score);
                gameDimension.add(dimension(game.name(), score));
            }
        }
        int lciScore = Math.round(100f * lci[0] / lci[1]);
        String gameRank = rank(mean(gameScores));
        String questionRank = rank(mean(questionScores));
        JsonObject lciObject = new JsonObject();
        lciObject.addProperty("content", "学习能力指数（LCI）为" + lciScore + "分");
        lciObject.addProperty("judgment", "学习能力<u>" + rank(lciScore) + "</u>");
        lciObject.addProperty("score", lciScore);

        JsonObject report = new JsonObject();
        report.addProperty("dimensionSuggest", "内在注意力品质" + gameRank + "，外在注意力表现" + questionRank + "。");
        report.add("gameDimension", gameDimension);
        report.addProperty("gameDimensionRank", gameRank);
        report.add("lci", lciObject);
        report.add("questionDimension", questionDimension);
        report.addProperty("questionDimensionRank", questionRank);
        return report;
    }

    /** Relax from the meditation record, focus from the neural feedback one; null until both are in. */
    private static JsonObject relaxFocusReport(List<JsonObject> records) {
        JsonObject relax = EvaluationPlan.latestRecord(records, EvaluationPlan.MEDITATION_STAGE);
        JsonObject focus = EvaluationPlan.latestRecord(records, EvaluationPlan.NEURAL_FEEDBACK_STAGE);
        if (relax == null || focus == null) {
            return null;
        }
        JsonObject report = new JsonObject();
        report.add("focus", neuralFeedback(focus, "专注"));
        report.add("relax", neuralFeedback(relax, "放松"));
        return report;
    }

    /** Best and average attention, the share of focused samples, and the curve, all as strings. */
    private static JsonObject neuralFeedback(JsonObject record, String state) {
        List<Double> attention = eegNumbers(record, "attentionData");
        List<Double> times = eegNumbers(record, "timestampData");
        double average = attention.isEmpty() ? record.get("score").getAsDouble() : mean(attention);
        double best = attention.stream().mapToDouble(Double::doubleValue).max().orElse(average);
        long focused = attention.stream().filter(value -> value >= FOCUSED).count();
        JsonArray offsets = new JsonArray();
        times.forEach(time -> offsets.add(time - times.get(0)));
        JsonArray curve = new JsonArray();
        attention.forEach(curve::add);

        JsonObject feedback = new JsonObject();
        feedback.addProperty("attentionData", curve.toString());
        feedback.addProperty("bestValue", String.valueOf(Math.round(best)));
        feedback.addProperty("fitness", String.valueOf(Math.round(average)));
        feedback.addProperty("stamina", String.valueOf(attention.isEmpty() ? 0 : 100 * focused / attention.size()));
        feedback.addProperty("suggest", rank(average).equals(GOOD) ? state + "状态良好，请继续保持。"
                : "进入" + state + "状态较慢，建议多做" + state + "练习。");
        feedback.addProperty("rank", rank(average));
        feedback.addProperty("timestampData", offsets.toString());
        return feedback;
    }

    /** The numbers of an array of the record's "eeg" object; empty when there is none. */
    private static List<Double> eegNumbers(JsonObject record, String key) {
        List<Double> numbers = new ArrayList<>();
        JsonElement eeg = record.get("eeg");
        if (eeg != null && eeg.isJsonObject() && eeg.getAsJsonObject().get(key) instanceof JsonArray array) {
            array.forEach(number -> numbers.add(number.getAsDouble()));
        }
        return numbers;
    }

    private static JsonObject dimension(String label, double score) {
        JsonObject dimension = new JsonObject();
        dimension.addProperty("label", label);
        dimension.addProperty("rank", rank(score));
        dimension.addProperty("score", Math.round(score * 10) / 10.0);
        dimension.addProperty("top", Math.round(score) + "%");
        return dimension;
    }

    private static double mean(List<Double> values) {
        return values.stream().mapToDouble(Double::doubleValue).average().orElse(0);
    }
}
