// Stand-in for Realm's io.realm.RealmObject: an empty base class for the app's model classes.
package io.realm;

public abstract class RealmObject {
}
