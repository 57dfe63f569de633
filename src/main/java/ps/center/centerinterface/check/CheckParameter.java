/*
 * The center's name for the business CheckParameter: the same check.
 */
package ps.center.centerinterface.check;

public class CheckParameter extends ps.center.business.CheckParameter {

    private static final CheckParameter instance = new CheckParameter();

    public static CheckParameter getInstance() {
        return instance;
    }
}
