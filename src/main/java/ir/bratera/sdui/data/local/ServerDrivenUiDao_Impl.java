// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package ir.bratera.sdui.data.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import ir.bratera.sdui.data.local.model.LocalServerDrivenUiModel;
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ServerDrivenUiDao_Impl implements ServerDrivenUiDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LocalServerDrivenUiModel> __insertAdapterOfLocalServerDrivenUiModel;

  private final EntityInsertAdapter<UIComponentsAttrEntity> __insertAdapterOfUIComponentsAttrEntity;

  public ServerDrivenUiDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalServerDrivenUiModel = new EntityInsertAdapter<LocalServerDrivenUiModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `key_value_table` (`keyData`,`valueData`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LocalServerDrivenUiModel entity) {
        if (entity.getKeyData() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKeyData());
        }
        if (entity.getValueData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValueData());
        }
      }
    };
    this.__insertAdapterOfUIComponentsAttrEntity = new EntityInsertAdapter<UIComponentsAttrEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ui_components_attr` (`componentName`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UIComponentsAttrEntity entity) {
        if (entity.getComponentName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getComponentName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getValue());
        }
      }
    };
  }

  @Override
  public Object insertKeyValueData(final LocalServerDrivenUiModel localServerDrivenUiModel,
      final Continuation<? super Unit> $completion) {
    if (localServerDrivenUiModel == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLocalServerDrivenUiModel.insert(_connection, localServerDrivenUiModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertComponentAttr(final UIComponentsAttrEntity componentAttr,
      final Continuation<? super Unit> $completion) {
    if (componentAttr == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUIComponentsAttrEntity.insert(_connection, componentAttr);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertComponentAttrs(final List<UIComponentsAttrEntity> componentAttrs,
      final Continuation<? super Unit> $completion) {
    if (componentAttrs == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUIComponentsAttrEntity.insert(_connection, componentAttrs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getKeyValueData(final String keyData,
      final Continuation<? super LocalServerDrivenUiModel> $completion) {
    final String _sql = "SELECT * FROM key_value_table WHERE keyData = ? ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (keyData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyData);
        }
        final int _columnIndexOfKeyData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyData");
        final int _columnIndexOfValueData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valueData");
        final LocalServerDrivenUiModel _result;
        if (_stmt.step()) {
          final String _tmpKeyData;
          if (_stmt.isNull(_columnIndexOfKeyData)) {
            _tmpKeyData = null;
          } else {
            _tmpKeyData = _stmt.getText(_columnIndexOfKeyData);
          }
          final String _tmpValueData;
          if (_stmt.isNull(_columnIndexOfValueData)) {
            _tmpValueData = null;
          } else {
            _tmpValueData = _stmt.getText(_columnIndexOfValueData);
          }
          _result = new LocalServerDrivenUiModel(_tmpKeyData,_tmpValueData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<UIComponentsAttrEntity>> getComponentAttrs(final String componentName) {
    final String _sql = "SELECT * FROM ui_components_attr WHERE componentName = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"ui_components_attr"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (componentName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, componentName);
        }
        final int _columnIndexOfComponentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "componentName");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final List<UIComponentsAttrEntity> _result = new ArrayList<UIComponentsAttrEntity>();
        while (_stmt.step()) {
          final UIComponentsAttrEntity _item;
          final String _tmpComponentName;
          if (_stmt.isNull(_columnIndexOfComponentName)) {
            _tmpComponentName = null;
          } else {
            _tmpComponentName = _stmt.getText(_columnIndexOfComponentName);
          }
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item = new UIComponentsAttrEntity(_tmpComponentName,_tmpKey,_tmpValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<UIComponentsAttrEntity> getComponentAttr(final String componentName,
      final String key) {
    final String _sql = "SELECT * FROM ui_components_attr WHERE componentName = ? AND `key` = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"ui_components_attr"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (componentName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, componentName);
        }
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final int _columnIndexOfComponentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "componentName");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final UIComponentsAttrEntity _result;
        if (_stmt.step()) {
          final String _tmpComponentName;
          if (_stmt.isNull(_columnIndexOfComponentName)) {
            _tmpComponentName = null;
          } else {
            _tmpComponentName = _stmt.getText(_columnIndexOfComponentName);
          }
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _result = new UIComponentsAttrEntity(_tmpComponentName,_tmpKey,_tmpValue);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object clearComponentAttrs(final String componentName,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM ui_components_attr WHERE componentName = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (componentName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, componentName);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
