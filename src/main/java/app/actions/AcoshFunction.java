/*
 * Computes the inverse hyperbolic cosine as a one-argument EvalEx function, using acosh(x) = ln(x
 * + sqrt(x² − 1)) and returning the result through the expression's own double conversion.
 */
package app.actions;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(
        name = "value"
)
public class AcoshFunction extends AbstractFunction {
    @Override
    public EvaluationValue evaluate(Expression factory, Token node, EvaluationValue... parameterValues) throws EvaluationException {
        double dbl = parameterValues[0].getNumberValue().doubleValue();
        // Rejects inputs below 1, where x² − 1 is negative and the square root has no real value.
        if(Double.compare(dbl, 1.0) < 0) {
            throw new EvaluationException(node, "Value must be greater or equal to one");
        }

        // For example, x = 1 gives ln(0 + 1) = 0, and x = 2 gives ln(1.732 + 2) ≈ 1.317.
        return factory.convertDoubleValue(Math.log(Math.sqrt(Math.pow(dbl, 2.0) - 1.0) + dbl));
    }
}
