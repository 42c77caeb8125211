package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.lang.reflect.Proxy;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextCasesTest {
    private static String spans(Spanned text) {
        StringBuilder out = new StringBuilder();
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            out.append(span.getClass().getSimpleName().replace("Survey", "").replace("Span", ""))
                    .append(span instanceof SurveyLinkSpan ? ((SurveyLinkSpan) span).index : "")
                    .append(' ').append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span)).append(',');
        }
        return out.toString();
    }

    @Test
    public void positionLabel() {
        LauncherItem item = (LauncherItem) Proxy.newProxyInstance(LauncherItem.class.getClassLoader(),
                new Class<?>[] {LauncherItem.class}, (proxy, method, args) -> "Mail");
        assertEquals("position 3: 'Mail'", new ActionDispatcher(0).apply(new ItemHolder(3, item)));
    }

    @Test
    public void chainedStepsBuildTheText() {
        SurveyTextBuilder builder = new SurveyTextBuilder();
        for (int step : new int[] {23, 17, 16, 22}) {
            assertSame(ReportKeys.DONE, new SurveyStepAction(step).apply(builder));
        }
        assertEquals("Z::\nZ\nzz", builder.text.toString());
        assertEquals("Object 1-2,Object 5-5,", spans(builder.text));
    }

    @Test
    public void step24SpansTheText() {
        SurveySpannableBuilder builder = new SurveySpannableBuilder();
        new SurveyStepAction(24).apply(builder);
        Spanned text = builder.text;
        assertEquals("-  ::0 ", text.toString());
        assertEquals("Link3 0-0,Link8 0-0,Link1 0-0,Link9 0-0,Link10 0-0,Link11 0-0,Color 0-0,Underline 1-2,"
                + "Color 1-2,Bold 3-7,Italic 4-7,Link4 4-6,Link5 6-7,Link6 6-7,Link7 6-7,", spans(text));
        StyleSpan[] styles = text.getSpans(0, 7, StyleSpan.class);
        assertEquals(Typeface.BOLD, styles[0].getStyle());
        assertEquals(Typeface.ITALIC, styles[1].getStyle());
        assertEquals(SurveyColorSet.DEFAULT.color, text.getSpans(1, 2, ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void jsonDescriptorsEntryAndOptions() {
        JsonBuilder json = new JsonBuilder();
        assertSame(SurveyResult.DONE, new ActionHandler(22).invoke(json));
        assertEquals(List.of("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"),
                List.copyOf(json.elements.keySet()));
        DeferredDescriptor nul = json.elements.get("JsonNull");
        assertTrue(nul.get() == nul.get() && nul.get().isNullable());
        assertEquals(16, json.elements.get("JsonObject").get().kind);

        assertEquals("\"say \\\"hi\\\"\":2", new ActionHandler(23).invoke(Map.entry("say \"hi\"", new JsonValue(2))));
        JsonValue object = new JsonValue(new TreeMap<>(Map.of("k", new JsonValue("a\\b\n"), "n", new JsonValue(null))));
        assertEquals("{\"k\":\"a\\\\b\\u000a\",\"n\":null}", object.toString());

        JsonOptions options = new JsonOptions();
        new ActionHandler(24).invoke(options);
        assertTrue(options.sessionStarted && options.flag && options.enabled);
    }

    @Test
    public void secondsWithOptionalFraction() {
        TimeFormatBuilder format = new TimeFormatBuilder();
        assertSame(SurveyResult.DONE, new ActionHandler(28).invoke(format));
        DateTimeFormatter formatter = format.builder.toFormatter();
        assertEquals(":07.25", formatter.format(LocalTime.of(9, 30, 7, 250_000_000)));
        assertEquals(7, formatter.parse(":07").get(ChronoField.SECOND_OF_MINUTE));
    }
}
