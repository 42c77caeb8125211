/*
 * Registers AcoshFunction as ACOSH in an EvalEx configuration. It then checks results at and above
 * one and the error below one.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;

import java.util.Map;

import org.junit.Test;

public class AcoshFunctionTest {
    private static Expression expression(String text) {
        // A fresh configuration for each expression, with only ACOSH added to the defaults.
        ExpressionConfiguration configuration = ExpressionConfiguration.defaultConfiguration()
                .withAdditionalFunctions(Map.entry("ACOSH", new AcoshFunction()));
        return new Expression(text, configuration);
    }

    @Test
    public void acoshFromOneUpAndAnErrorBelowOne() throws Exception {
        assertEquals(0.0, expression("ACOSH(1)").evaluate().getNumberValue().doubleValue(), 1e-12);
        // acosh(2) = ln(2 + sqrt(3)), about 1.3169578969, checked to within 1e-9.
        assertEquals(1.3169578969, expression("ACOSH(2)").evaluate().getNumberValue().doubleValue(), 1e-9);
        // 0.5 lies below the domain, so evaluate throws with the function's own message.
        EvaluationException error = assertThrows(EvaluationException.class, () -> expression("ACOSH(0.5)").evaluate());
        assertEquals("Value must be greater or equal to one", error.getMessage());
    }
}
