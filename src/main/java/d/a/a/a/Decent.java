/*
 * Deprecated generic contract for objects that can be destroyed and that report the classes of
 * their additional and server parameters.
 */
package d.a.a.a;

@Deprecated
public interface Decent<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends simpler> {
    void destroy();

    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();
}
