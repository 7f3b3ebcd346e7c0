// Stand-in of the server's web game pages (the real pages can't be had): one small page per game name, which
// talks to the app through JsBridge's window.WebViewJavascriptBridge as the app's handlers expect.
package tech.velvivan.backend;

import java.nio.charset.StandardCharsets;

final class GamePage {
    private GamePage() {
    }

    /**
     * On "startGame" the page asks getAttentionGoal (when the app has it) once and getAttentionData every second,
     * and shows the attention against the goal; on "endGame" it stops asking.
     */
    static byte[] html(String game) {
        String page = """
                <!DOCTYPE html>
                <html><head><meta charset="utf-8"><title>%s</title></head>
                <body style="background:transparent;color:#fff;font:32px sans-serif;text-align:center">
                <div id="goal"></div><div id="attention">-</div>
                <script>
                var timer = null;
                function show(id, text) { document.getElementById(id).textContent = text; }
                document.addEventListener('WebViewJavascriptBridgeReady', function () {
                  var bridge = window.WebViewJavascriptBridge;
                  bridge.callHandler('getAttentionGoal', '', function (goal) { show('goal', 'goal ' + goal); });
                  bridge.registerHandler('startGame', function (data, reply) {
                    timer = setInterval(function () {
                      bridge.callHandler('getAttentionData', '', function (json) {
                        var a = JSON.parse(json);
                        show('attention', a.cutOff ? 'headband off' : a.attention);
                      });
                    }, 1000);
                    reply('');
                  });
                  bridge.registerHandler('endGame', function (data, reply) {
                    clearInterval(timer);
                    show('attention', 'game over');
                    reply('');
                  });
                });
                </script></body></html>
                """.formatted(game);
        return page.getBytes(StandardCharsets.UTF_8);
    }
}
