// Stand-in for the push-messaging service's app metadata: the project calls none of its members.
package app.actions;

public class AppMetadata {
}
