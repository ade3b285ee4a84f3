/*
 * Fills an existing model object from a JSONObject by reflection, matching each JSON key to a
 * field declared directly on the model's class. A scalar value is written to the field as is,
 * while a JSONArray is turned into a new list whose elements are built by recursing on each array
 * item with a fresh element object. Each key is handled in its own try block, so a failure on one
 * key is logged or ignored and the loop moves on to the next key. The same model object is
 * returned after filling, so callers can chain it.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.utils.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONToModel {

    private static final String TAG = JSONToModel.class.getSimpleName();

    /**
     * Converts the JSONObject to Object
     * @param jsonObject
     * @param modelObject
     * @return the filled model object
     */
    @SuppressWarnings("unchecked")
    protected static Object getModelFromJson(JSONObject jsonObject, Object modelObject) {
        // A null model object is returned unchanged, with no keys read.
        if (modelObject != null) {
            Class<? extends Object> parentClass = modelObject.getClass();

            //Iterate over all the keys
            Iterator<String> iter = jsonObject.keys();
            Object value;
            while (iter.hasNext()) {
                // The try sits inside the loop, so a missing field or bad value for one key leaves
                // earlier and later keys unaffected.
                try {

                    //Get next object using the key
                    String key = iter.next();
                    value = jsonObject.get(key);
                    Log.v(TAG, "Input class is: " + parentClass.getSimpleName());

                    //Check if the value is array or not
                    if (!(value instanceof JSONArray)) {
                        Log.v(TAG, " NOT ARRAY ");
                        // getDeclaredField sees only fields declared on this exact class, so a key
                        // matching an inherited field or no field throws NoSuchFieldException and
                        // that key is skipped.
                        Field field = modelObject.getClass().getDeclaredField(key);
                        field.setAccessible(true);
                        Log.v(TAG, "Setting value: " + value + " to " + field.getName() + "in " + parentClass.getSimpleName());
                        Log.v(TAG, "Setting value to: " + modelObject);
                        // The raw JSON value is assigned without conversion, so a value whose type
                        // does not fit the field throws IllegalArgumentException.
                        field.set(modelObject, value);
                    } else {
                        //handle array
                        Log.v(TAG, "  ARRAY ");
                        // The list is filled through List.add looked up by reflection, so the
                        // field's declared type must implement List.
                        Method m = List.class.getDeclaredMethod("add", new Class[] { Object.class });
                        Field field = null;
                        int length = ((JSONArray) value).length();
                        Log.v(TAG, "  ARRAY Size: " + length);
                        field = modelObject.getClass().getDeclaredField(key);
                        field.setAccessible(true);
                        // The list is created from the field's declared class, which must be
                        // concrete with a no-argument constructor; an interface type such as List
                        // throws InstantiationException and the key is skipped.
                        Object array = field.getType().newInstance();
                        Class<?> subclass = null;
                        Log.v(TAG, "For loop: " + ((JSONArray) value).length());
                        Object classTo = null;

                        //Iterate over all the elements of the array
                        for (int j = 0; j < ((JSONArray) value).length(); j++) {

                            Log.v(TAG, "j index: " + j);
                            Log.v(TAG, "Parent class: " + parentClass.getSimpleName());
                            Field[] fields = parentClass.getDeclaredFields();
                            Field fieldName = null;
                            for (int i = 0; i < fields.length; i++) {
                                fieldName = fields[i];

                                //Find the field with the same generic type as the list field
                                Log.v(TAG, "Field list type:  " + fieldName.getType());
                                Log.v(TAG, "Field list type:  " + fieldName.getGenericType());
                                // The list field itself always matches its own generic type, so
                                // the search ends with that field's element type; for a field
                                // typed List<Item>, the element class is Item.
                                if (fieldName.getGenericType().equals(field.getGenericType())) {
                                    Log.v(TAG, "Field type:  " + field.getType());
                                    Log.v(TAG, "Field type:  " + field.getGenericType());

                                    //Get the generic type
                                    subclass = (Class<?>) ((ParameterizedType) fieldName.getGenericType()).getActualTypeArguments()[0];
                                    // The first declared constructor is called with the model
                                    // object as its only argument, which fits a non-static inner
                                    // class whose implicit constructor takes the enclosing
                                    // instance.
                                    Constructor<?> subclassConstructor = ((Class<?>) subclass).getDeclaredConstructors()[0]; //Get first constructor
                                    subclassConstructor.setAccessible(true); //Should be accessible

                                    //Create a new object of the generic type
                                    classTo = subclassConstructor.newInstance(modelObject);
                                    Log.v(TAG, "((JSONArray) value).getJSONObject(j) : " + ((JSONArray) value).getJSONObject(j));

                                    break;
                                }
                            }
                            Object object = null;
                            // Each array element must be a JSONObject; the new element object is
                            // filled by the same method recursively before being added.
                            object = getModelFromJson(((JSONArray) value).getJSONObject(j), classTo);
                            m.invoke(array, object);
                            Log.v(TAG, "Adding object " + classTo + " to " + array);
                        }
                        Log.v(TAG, "Set array to the field: " + array.getClass().getSimpleName() + " " + field.getName() + "Field type: " + field.getClass());
                        Log.v(TAG, "Parent class " + modelObject.getClass().getSimpleName());
                        // The new list replaces whatever the field held before, after all elements
                        // have been added.
                        field.set(modelObject, array); //Saving value of array to field
                    }

                } catch (JSONException e) {
                    //Skip keys whose value cannot be read
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException m) {
                    m.printStackTrace();
                }

            }
            Log.v(TAG, "Returning : " + modelObject);
        }
        return modelObject;
    }

}
