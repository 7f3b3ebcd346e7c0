// Stand-in of the app's backend (the real server can't be had).
// This file: the evaluation plan every serial gets -- its stages in the order the app's resume
// logic expects (meditation, neural feedback, the five dimension games, the questionnaire), with
// game localIndex values that the app's GameRouter knows, the question bank, and how far a serial
// has got from the records submitted for it.
package tech.velvivan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class EvaluationPlan {

    /** Item types of the app's StageType. */
    static final int QUESTIONS = 1;
    static final int DIMENSION = 3;
    static final int MEDITATION = 5;
    static final int NEURAL_FEEDBACK = 7;

    /** firstType of the questions that make up the LCI (learning ability); the rest are behaviour. */
    static final int LCI_TYPE = 1;
    static final int MAX_OPTION_SCORE = 3;

    /** One stage; progressType is the app's TrainingStep.type, matched by its restoreProgress. */
    record Stage(int type, String progressType, long id, String name, String localIndex, int duration) {
    }

    record Question(long id, int firstType, String firstTypeName, int subType, String subTypeName,
                    String title, boolean lie, boolean positive) {
    }

    static final Stage MEDITATION_STAGE =
            new Stage(MEDITATION, "meditation", 1001, "冥想放松", null, 180);
    static final Stage NEURAL_FEEDBACK_STAGE =
            new Stage(NEURAL_FEEDBACK, "nerualfeedback", 1002, "专注火箭", "neuralfeedback-rocket-1-01", 180);
    static final List<Stage> DIMENSION_GAMES = List.of(
            new Stage(DIMENSION, "dimension", 1101, "选择性注意", "focus-dimension-selective-1-01", 60),
            new Stage(DIMENSION, "dimension", 1102, "观察性注意", "focus-dimension-observational-1-01", 60),
            new Stage(DIMENSION, "dimension", 1103, "转移性注意", "focus-dimension-conversion-1-01", 60),
            new Stage(DIMENSION, "dimension", 1104, "持续性注意", "focus-dimension-continuous-1-01", 60),
            new Stage(DIMENSION, "dimension", 1105, "分配性注意", "focus-dimension-distributive-1-01", 60));
    /** The questionnaire has no id of its own; 0 only fills the "type:id" progress text. */
    static final Stage QUESTIONS_STAGE = new Stage(QUESTIONS, "questions", 0, "学习能力问卷", null, 0);

    static final List<Question> QUESTION_BANK = List.of(
            new Question(2001, 2, "注意力行为", 1, "课堂专注", "上课时容易走神，听不进老师讲课", false, false),
            new Question(2002, 2, "注意力行为", 1, "课堂专注", "上课时小动作多，坐不住", false, false),
            new Question(2003, 2, "注意力行为", 2, "作业专注", "写作业拖拉，需要大人反复催促", false, false),
            new Question(2004, 2, "注意力行为", 2, "作业专注", "写作业时容易被周围的声音吸引", false, false),
            new Question(2005, 2, "注意力行为", 3, "自我控制", "等不及轮到自己，容易打断别人", false, false),
            new Question(2006, 2, "注意力行为", 3, "自我控制", "遇到困难容易放弃", false, false),
            new Question(2007, LCI_TYPE, "学习能力", 4, "学习能力", "能按计划完成学习任务", false, true),
            new Question(2008, LCI_TYPE, "学习能力", 4, "学习能力", "能主动预习和复习功课", false, true),
            new Question(2009, 2, "注意力行为", 0, null, "我从来没有说过谎", true, false));

    /** The answer a lie question expects; the app leaves its answers out of the submit. */
    static final String LIE_ANSWER = "B";

    private EvaluationPlan() {
    }

    /** Every stage in flow order: the order of the items and of the resume logic. */
    static List<Stage> flow() {
        List<Stage> flow = new ArrayList<>();
        flow.add(MEDITATION_STAGE);
        flow.add(NEURAL_FEEDBACK_STAGE);
        flow.addAll(DIMENSION_GAMES);
        flow.add(QUESTIONS_STAGE);
        return flow;
    }

    /** The "items" array of evaluation/v1/{sn}/items: {type, data} per stage. */
    static JsonArray items(String baseUrl) {
        JsonArray items = new JsonArray();
        items.add(item(MEDITATION, evaluationData(MEDITATION_STAGE, baseUrl + "files/evaluation/meditation.mp4")));
        items.add(item(NEURAL_FEEDBACK, evaluationData(NEURAL_FEEDBACK_STAGE, null)));
        JsonArray games = new JsonArray();
        for (Stage game : DIMENSION_GAMES) {
            games.add(evaluationData(game, null));
        }
        items.add(item(DIMENSION, games));
        JsonArray questions = new JsonArray();
        for (int i = 0; i < QUESTION_BANK.size(); i++) {
            questions.add(questionInfo(QUESTION_BANK.get(i), i + 1));
        }
        items.add(item(QUESTIONS, questions));
        return items;
    }

    /** "type:id" of the last stage of the done prefix of the flow, or null when none is done. */
    static String progress(List<JsonObject> records) {
        String progress = null;
        for (Stage stage : flow()) {
            if (latestRecord(records, stage) == null) {
                break;
            }
            progress = stage.progressType() + ":" + stage.id();
        }
        return progress;
    }

    static boolean isComplete(List<JsonObject> records) {
        return flow().stream().allMatch(stage -> latestRecord(records, stage) != null);
    }

    static boolean isStageId(long courseId) {
        return flow().stream().anyMatch(stage -> stage.type() != QUESTIONS && stage.id() == courseId);
    }

    /** The last record for a stage: by courseId, or for the questionnaire any with answers. */
    static JsonObject latestRecord(List<JsonObject> records, Stage stage) {
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i);
            boolean answered = record.has("answers") && record.get("answers").isJsonArray()
                    && record.getAsJsonArray("answers").size() > 0;
            if (stage.type() == QUESTIONS ? answered
                    : !answered && Json.longOr(record, "courseId", -1) == stage.id()) {
                return record;
            }
        }
        return null;
    }

    /** Score of an option label; labels A, B, C run from "经常" to "很少". */
    static int optionScore(Question question, String label) {
        if (question.lie() || label == null || label.length() != 1 || "ABC".indexOf(label) < 0) {
            return 0;
        }
        int index = "ABC".indexOf(label);
        return question.positive() ? MAX_OPTION_SCORE - index : index + 1;
    }

    private static JsonObject item(int type, JsonElement data) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.add("data", data);
        return item;
    }

    private static JsonObject evaluationData(Stage stage, String videoUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("id", stage.id());
        data.addProperty("level", 1);
        data.addProperty("localIndex", stage.localIndex());
        data.addProperty("name", stage.name());
        data.addProperty("subCategrory", stage.type());
        data.addProperty("totalDuration", stage.duration());
        data.addProperty("videoUrl", videoUrl);
        data.add("webUrl", JsonNull.INSTANCE);
        return data;
    }

    private static JsonObject questionInfo(Question question, int showOrder) {
        JsonObject info = new JsonObject();
        info.addProperty("answer", question.lie() ? LIE_ANSWER : null);
        info.addProperty("firstType", question.firstType());
        info.addProperty("firstTypeName", question.firstTypeName());
        info.addProperty("id", question.id());
        info.addProperty("lie", question.lie());
        JsonArray options = new JsonArray();
        String[] contents = question.lie() ? new String[] {"是", "不是"} : new String[] {"经常", "有时", "很少"};
        for (int i = 0; i < contents.length; i++) {
            String label = String.valueOf((char) ('A' + i));
            JsonObject option = new JsonObject();
            option.addProperty("content", contents[i]);
            option.addProperty("label", label);
            option.addProperty("score", optionScore(question, label));
            options.add(option);
        }
        info.add("options", options);
        info.addProperty("showOrder", showOrder);
        info.addProperty("subType", question.subType());
        info.addProperty("subTypeName", question.subTypeName());
        info.addProperty("title", question.title());
        return info;
    }
}
