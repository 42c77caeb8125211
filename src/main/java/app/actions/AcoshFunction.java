package app.actions;

import com.ezylang.evalex.EvaluationException;

@FunctionParameterInfo(
        name = "value"
)
public class AcoshFunction extends BaseFunction {
    @Override
    public EvalValue evaluate(ValueFactory factory, Token node, EvalValue... parameterValues) throws EvaluationException {
        double dbl = parameterValues[0].asNumber().doubleValue();
        // acosh is real only from 1 upward, so smaller inputs raise an evaluation error.
        if(Double.compare(dbl, 1.0) < 0) {
            throw new EvaluationException(node, "Value must be greater or equal to one");
        }

        // ln(x + sqrt(x² − 1)); x = 1 gives 0.
        return factory.valueOf(Math.log(Math.sqrt(Math.pow(dbl, 2.0) - 1.0) + dbl));
    }
}
