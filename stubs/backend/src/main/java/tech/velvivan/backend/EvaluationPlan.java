// Stand-in of the app's backend (the real server can't be had).
// This file: the evaluation every serial gets -- its stages in the order the app's resume logic
// expects (meditation, neural feedback, the dimension games, the questionnaire), with game localIndex
// values that the app's GameRouter knows, the questions -- and how far a serial has got from the
// records submitted for it.
package tech.velvivan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class EvaluationPlan {

    /** Item types of the app's StageType. */
    static final int QUESTIONS = 1;
    static final int DIMENSION = 3;
    static final int MEDITATION = 5;
    static final int NEURAL_FEEDBACK = 7;

    /** firstType of the learning-ability (LCI) questions, which the app keeps last and unshuffled. */
    static final int LCI_TYPE = 1;
    static final String[] OPTIONS = {"经常", "有时", "很少"};

    /** One stage; progressType is the app's TrainingStep.type, which its restoreProgress matches. */
    record Stage(int type, String progressType, long id, String name, String localIndex) {
    }

    /** LCI questions score "often" highest, the behaviour ones lowest; a lie question scores nothing. */
    record Question(long id, int firstType, String firstTypeName, int subType, String subTypeName, String title,
                    boolean lie) {
    }

    static final Stage MEDITATION_STAGE = new Stage(MEDITATION, "meditation", 1001, "冥想放松", null);
    static final Stage NEURAL_FEEDBACK_STAGE =
            new Stage(NEURAL_FEEDBACK, "nerualfeedback", 1002, "专注火箭", "neuralfeedback-rocket-1-01");
    static final List<Stage> DIMENSION_GAMES = List.of(
            new Stage(DIMENSION, "dimension", 1101, "选择性注意", "focus-dimension-selective-1-01"),
            new Stage(DIMENSION, "dimension", 1102, "观察性注意", "focus-dimension-observational-1-01"),
            new Stage(DIMENSION, "dimension", 1103, "转移性注意", "focus-dimension-conversion-1-01"),
            new Stage(DIMENSION, "dimension", 1104, "持续性注意", "focus-dimension-continuous-1-01"),
            new Stage(DIMENSION, "dimension", 1105, "分配性注意", "focus-dimension-distributive-1-02"));
    /** The questionnaire has no id of its own; 0 only fills the "type:id" progress text. */
    static final Stage QUESTIONS_STAGE = new Stage(QUESTIONS, "questions", 0, "学习能力问卷", null);
    static final List<Stage> FLOW = List.of(MEDITATION_STAGE, NEURAL_FEEDBACK_STAGE, DIMENSION_GAMES.get(0),
            DIMENSION_GAMES.get(1), DIMENSION_GAMES.get(2), DIMENSION_GAMES.get(3), DIMENSION_GAMES.get(4),
            QUESTIONS_STAGE);

    static final List<Question> QUESTION_BANK = List.of(
            new Question(2001, 2, "注意力行为", 1, "课堂专注", "上课时容易走神，听不进老师讲课", false),
            new Question(2002, 2, "注意力行为", 1, "课堂专注", "上课时小动作多，坐不住", false),
            new Question(2003, 2, "注意力行为", 2, "作业专注", "写作业拖拉，需要大人反复催促", false),
            new Question(2004, 2, "注意力行为", 2, "作业专注", "写作业时容易被周围的声音吸引", false),
            new Question(2005, 2, "注意力行为", 3, "自我控制", "等不及轮到自己，容易打断别人", false),
            new Question(2006, 2, "注意力行为", 3, "自我控制", "遇到困难容易放弃", false),
            new Question(2007, LCI_TYPE, "学习能力", 4, "学习能力", "能按计划完成学习任务", false),
            new Question(2008, LCI_TYPE, "学习能力", 4, "学习能力", "能主动预习和复习功课", false),
            new Question(2009, 2, "注意力行为", 0, null, "我从来没有说过谎", true));

    /** The answer a lie question expects: the content of its option, which the app compares with the one chosen. */
    static final String LIE_ANSWER = "不是";

    private EvaluationPlan() {
    }

    /** The "items" array of evaluation/v1/{sn}/items: {type, data} per stage, in flow order. */
    static JsonArray items(String baseUrl) {
        JsonArray games = new JsonArray();
        DIMENSION_GAMES.forEach(game -> games.add(evaluationData(game, null)));
        JsonArray questions = new JsonArray();
        for (int i = 0; i < QUESTION_BANK.size(); i++) {
            questions.add(questionInfo(QUESTION_BANK.get(i), i + 1));
        }
        JsonArray items = new JsonArray();
        items.add(item(MEDITATION, evaluationData(MEDITATION_STAGE, baseUrl + "files/evaluation/meditation.mp4")));
        items.add(item(NEURAL_FEEDBACK, evaluationData(NEURAL_FEEDBACK_STAGE, null)));
        items.add(item(DIMENSION, games));
        items.add(item(QUESTIONS, questions));
        return items;
    }

    /** "type:id" of the last stage of the done part at the head of the flow, or null when none is done. */
    static String progress(List<JsonObject> records) {
        String progress = null;
        for (Stage stage : FLOW) {
            if (latestRecord(records, stage) == null) {
                break;
            }
            progress = stage.progressType() + ":" + stage.id();
        }
        return progress;
    }

    static boolean isComplete(List<JsonObject> records) {
        return FLOW.stream().allMatch(stage -> latestRecord(records, stage) != null);
    }

    /** The questionnaire for a record with answers, else the stage of its courseId, or null. */
    static Stage stageOf(JsonObject record) {
        JsonElement answers = record.get("answers");
        if (answers != null && answers.isJsonArray() && answers.getAsJsonArray().size() > 0) {
            return QUESTIONS_STAGE;
        }
        JsonElement courseId = record.get("courseId");
        return courseId == null || courseId.isJsonNull() ? null : FLOW.stream()
                .filter(stage -> stage != QUESTIONS_STAGE && stage.id() == courseId.getAsLong())
                .findFirst().orElse(null);
    }

    static JsonObject latestRecord(List<JsonObject> records, Stage stage) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (stageOf(records.get(i)) == stage) {
                return records.get(i);
            }
        }
        return null;
    }

    /** Score of an option label: A, B, C run from "often" to "seldom". */
    static int optionScore(Question question, String label) {
        int index = label == null ? -1 : List.of("A", "B", "C").indexOf(label);
        if (question.lie() || index < 0) {
            return 0;
        }
        return question.firstType() == LCI_TYPE ? OPTIONS.length - index : index + 1;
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
        data.addProperty("totalDuration", stage.type() == DIMENSION ? 60 : 180);
        data.addProperty("videoUrl", videoUrl);
        data.addProperty("webUrl", (String) null);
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
        String[] contents = question.lie() ? new String[] {"是", "不是"} : OPTIONS;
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
