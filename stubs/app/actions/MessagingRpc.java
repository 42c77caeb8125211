// Stand-in for the push-messaging service's calls to its server: the project calls none of its
// members.
package app.actions;

public class MessagingRpc {
}
