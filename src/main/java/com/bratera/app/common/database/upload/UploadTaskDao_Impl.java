// Generated once by androidx.room:room-compiler 2.8.4 (kapt) from the @Database/@Dao sources beside it; see README.
package com.bratera.app.common.database.upload;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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
public final class UploadTaskDao_Impl implements UploadTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UploadTaskEntity> __insertAdapterOfUploadTaskEntity;

  private final UploadStateConverter __uploadStateConverter = new UploadStateConverter();

  public UploadTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUploadTaskEntity = new EntityInsertAdapter<UploadTaskEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `upload_tasks` (`id`,`entityId`,`uriString`,`fileServerType`,`state`,`progress`,`canRetry`,`retryCount`,`errorMessage`,`createdAt`,`fileId`,`fileUrl`,`fileSize`,`fileDuration`,`fileWidth`,`fileHeight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UploadTaskEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEntityId());
        }
        if (entity.getUriString() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUriString());
        }
        if (entity.getFileServerType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFileServerType());
        }
        final String _tmp = __uploadStateConverter.fromUploadState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        statement.bindLong(6, entity.getProgress());
        final int _tmp_1 = entity.getCanRetry() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getRetryCount());
        if (entity.getErrorMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getErrorMessage());
        }
        statement.bindLong(10, entity.getCreatedAt());
        if (entity.getFileId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFileId());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFileUrl());
        }
        if (entity.getFileSize() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFileSize());
        }
        if (entity.getFileDuration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFileDuration());
        }
        if (entity.getFileWidth() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getFileWidth());
        }
        if (entity.getFileHeight() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getFileHeight());
        }
      }
    };
  }

  @Override
  public Object insertTask(final UploadTaskEntity task,
      final Continuation<? super Unit> $completion) {
    if (task == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUploadTaskEntity.insert(_connection, task);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getTaskById(final String taskId,
      final Continuation<? super UploadTaskEntity> $completion) {
    final String _sql = "SELECT * FROM upload_tasks WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUriString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriString");
        final int _columnIndexOfFileServerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileServerType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfCanRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canRetry");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileUrl");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfFileDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileDuration");
        final int _columnIndexOfFileWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileWidth");
        final int _columnIndexOfFileHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileHeight");
        final UploadTaskEntity _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Long _tmpEntityId;
          if (_stmt.isNull(_columnIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId);
          }
          final String _tmpUriString;
          if (_stmt.isNull(_columnIndexOfUriString)) {
            _tmpUriString = null;
          } else {
            _tmpUriString = _stmt.getText(_columnIndexOfUriString);
          }
          final String _tmpFileServerType;
          if (_stmt.isNull(_columnIndexOfFileServerType)) {
            _tmpFileServerType = null;
          } else {
            _tmpFileServerType = _stmt.getText(_columnIndexOfFileServerType);
          }
          final UploadState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __uploadStateConverter.toUploadState(_tmp);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final boolean _tmpCanRetry;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCanRetry));
          _tmpCanRetry = _tmp_1 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final Long _tmpFileId;
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null;
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId);
          }
          final String _tmpFileUrl;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl);
          }
          final Long _tmpFileSize;
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          }
          final Long _tmpFileDuration;
          if (_stmt.isNull(_columnIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = _stmt.getLong(_columnIndexOfFileDuration);
          }
          final Integer _tmpFileWidth;
          if (_stmt.isNull(_columnIndexOfFileWidth)) {
            _tmpFileWidth = null;
          } else {
            _tmpFileWidth = (int) (_stmt.getLong(_columnIndexOfFileWidth));
          }
          final Integer _tmpFileHeight;
          if (_stmt.isNull(_columnIndexOfFileHeight)) {
            _tmpFileHeight = null;
          } else {
            _tmpFileHeight = (int) (_stmt.getLong(_columnIndexOfFileHeight));
          }
          _result = new UploadTaskEntity(_tmpId,_tmpEntityId,_tmpUriString,_tmpFileServerType,_tmpState,_tmpProgress,_tmpCanRetry,_tmpRetryCount,_tmpErrorMessage,_tmpCreatedAt,_tmpFileId,_tmpFileUrl,_tmpFileSize,_tmpFileDuration,_tmpFileWidth,_tmpFileHeight);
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
  public Flow<List<UploadTaskEntity>> getTasksByEntityId(final long entityId) {
    final String _sql = "SELECT * FROM upload_tasks WHERE entityId = ? ORDER BY createdAt DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"upload_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, entityId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUriString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriString");
        final int _columnIndexOfFileServerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileServerType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfCanRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canRetry");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileUrl");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfFileDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileDuration");
        final int _columnIndexOfFileWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileWidth");
        final int _columnIndexOfFileHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileHeight");
        final List<UploadTaskEntity> _result = new ArrayList<UploadTaskEntity>();
        while (_stmt.step()) {
          final UploadTaskEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Long _tmpEntityId;
          if (_stmt.isNull(_columnIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId);
          }
          final String _tmpUriString;
          if (_stmt.isNull(_columnIndexOfUriString)) {
            _tmpUriString = null;
          } else {
            _tmpUriString = _stmt.getText(_columnIndexOfUriString);
          }
          final String _tmpFileServerType;
          if (_stmt.isNull(_columnIndexOfFileServerType)) {
            _tmpFileServerType = null;
          } else {
            _tmpFileServerType = _stmt.getText(_columnIndexOfFileServerType);
          }
          final UploadState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __uploadStateConverter.toUploadState(_tmp);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final boolean _tmpCanRetry;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCanRetry));
          _tmpCanRetry = _tmp_1 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final Long _tmpFileId;
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null;
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId);
          }
          final String _tmpFileUrl;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl);
          }
          final Long _tmpFileSize;
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          }
          final Long _tmpFileDuration;
          if (_stmt.isNull(_columnIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = _stmt.getLong(_columnIndexOfFileDuration);
          }
          final Integer _tmpFileWidth;
          if (_stmt.isNull(_columnIndexOfFileWidth)) {
            _tmpFileWidth = null;
          } else {
            _tmpFileWidth = (int) (_stmt.getLong(_columnIndexOfFileWidth));
          }
          final Integer _tmpFileHeight;
          if (_stmt.isNull(_columnIndexOfFileHeight)) {
            _tmpFileHeight = null;
          } else {
            _tmpFileHeight = (int) (_stmt.getLong(_columnIndexOfFileHeight));
          }
          _item = new UploadTaskEntity(_tmpId,_tmpEntityId,_tmpUriString,_tmpFileServerType,_tmpState,_tmpProgress,_tmpCanRetry,_tmpRetryCount,_tmpErrorMessage,_tmpCreatedAt,_tmpFileId,_tmpFileUrl,_tmpFileSize,_tmpFileDuration,_tmpFileWidth,_tmpFileHeight);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<UploadTaskEntity>> getTasksByEntityIdAndState(final Long entityId,
      final UploadState state) {
    final String _sql = "SELECT * FROM upload_tasks WHERE entityId = ? AND state = ? ORDER BY createdAt DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"upload_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (entityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, entityId);
        }
        _argIndex = 2;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUriString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriString");
        final int _columnIndexOfFileServerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileServerType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfCanRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canRetry");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileUrl");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfFileDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileDuration");
        final int _columnIndexOfFileWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileWidth");
        final int _columnIndexOfFileHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileHeight");
        final List<UploadTaskEntity> _result = new ArrayList<UploadTaskEntity>();
        while (_stmt.step()) {
          final UploadTaskEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Long _tmpEntityId;
          if (_stmt.isNull(_columnIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId);
          }
          final String _tmpUriString;
          if (_stmt.isNull(_columnIndexOfUriString)) {
            _tmpUriString = null;
          } else {
            _tmpUriString = _stmt.getText(_columnIndexOfUriString);
          }
          final String _tmpFileServerType;
          if (_stmt.isNull(_columnIndexOfFileServerType)) {
            _tmpFileServerType = null;
          } else {
            _tmpFileServerType = _stmt.getText(_columnIndexOfFileServerType);
          }
          final UploadState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __uploadStateConverter.toUploadState(_tmp_1);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final boolean _tmpCanRetry;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanRetry));
          _tmpCanRetry = _tmp_2 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final Long _tmpFileId;
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null;
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId);
          }
          final String _tmpFileUrl;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl);
          }
          final Long _tmpFileSize;
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          }
          final Long _tmpFileDuration;
          if (_stmt.isNull(_columnIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = _stmt.getLong(_columnIndexOfFileDuration);
          }
          final Integer _tmpFileWidth;
          if (_stmt.isNull(_columnIndexOfFileWidth)) {
            _tmpFileWidth = null;
          } else {
            _tmpFileWidth = (int) (_stmt.getLong(_columnIndexOfFileWidth));
          }
          final Integer _tmpFileHeight;
          if (_stmt.isNull(_columnIndexOfFileHeight)) {
            _tmpFileHeight = null;
          } else {
            _tmpFileHeight = (int) (_stmt.getLong(_columnIndexOfFileHeight));
          }
          _item = new UploadTaskEntity(_tmpId,_tmpEntityId,_tmpUriString,_tmpFileServerType,_tmpState,_tmpProgress,_tmpCanRetry,_tmpRetryCount,_tmpErrorMessage,_tmpCreatedAt,_tmpFileId,_tmpFileUrl,_tmpFileSize,_tmpFileDuration,_tmpFileWidth,_tmpFileHeight);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<UploadTaskEntity>> getTasksByStates(final List<? extends UploadState> states) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM upload_tasks WHERE state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createdAt ASC");
    final String _sql = _stringBuilder.toString();
    return FlowUtil.createFlow(__db, false, new String[] {"upload_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (UploadState _item : states) {
          final String _tmp = __uploadStateConverter.fromUploadState(_item);
          if (_tmp == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUriString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriString");
        final int _columnIndexOfFileServerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileServerType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfCanRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canRetry");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileUrl");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfFileDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileDuration");
        final int _columnIndexOfFileWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileWidth");
        final int _columnIndexOfFileHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileHeight");
        final List<UploadTaskEntity> _result = new ArrayList<UploadTaskEntity>();
        while (_stmt.step()) {
          final UploadTaskEntity _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Long _tmpEntityId;
          if (_stmt.isNull(_columnIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId);
          }
          final String _tmpUriString;
          if (_stmt.isNull(_columnIndexOfUriString)) {
            _tmpUriString = null;
          } else {
            _tmpUriString = _stmt.getText(_columnIndexOfUriString);
          }
          final String _tmpFileServerType;
          if (_stmt.isNull(_columnIndexOfFileServerType)) {
            _tmpFileServerType = null;
          } else {
            _tmpFileServerType = _stmt.getText(_columnIndexOfFileServerType);
          }
          final UploadState _tmpState;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __uploadStateConverter.toUploadState(_tmp_1);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final boolean _tmpCanRetry;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCanRetry));
          _tmpCanRetry = _tmp_2 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final Long _tmpFileId;
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null;
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId);
          }
          final String _tmpFileUrl;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl);
          }
          final Long _tmpFileSize;
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          }
          final Long _tmpFileDuration;
          if (_stmt.isNull(_columnIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = _stmt.getLong(_columnIndexOfFileDuration);
          }
          final Integer _tmpFileWidth;
          if (_stmt.isNull(_columnIndexOfFileWidth)) {
            _tmpFileWidth = null;
          } else {
            _tmpFileWidth = (int) (_stmt.getLong(_columnIndexOfFileWidth));
          }
          final Integer _tmpFileHeight;
          if (_stmt.isNull(_columnIndexOfFileHeight)) {
            _tmpFileHeight = null;
          } else {
            _tmpFileHeight = (int) (_stmt.getLong(_columnIndexOfFileHeight));
          }
          _item_1 = new UploadTaskEntity(_tmpId,_tmpEntityId,_tmpUriString,_tmpFileServerType,_tmpState,_tmpProgress,_tmpCanRetry,_tmpRetryCount,_tmpErrorMessage,_tmpCreatedAt,_tmpFileId,_tmpFileUrl,_tmpFileSize,_tmpFileDuration,_tmpFileWidth,_tmpFileHeight);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<UploadTaskEntity>> getAllTasks() {
    final String _sql = "SELECT * FROM upload_tasks ORDER BY createdAt DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"upload_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId");
        final int _columnIndexOfUriString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriString");
        final int _columnIndexOfFileServerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileServerType");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfCanRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canRetry");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileUrl");
        final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileSize");
        final int _columnIndexOfFileDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileDuration");
        final int _columnIndexOfFileWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileWidth");
        final int _columnIndexOfFileHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileHeight");
        final List<UploadTaskEntity> _result = new ArrayList<UploadTaskEntity>();
        while (_stmt.step()) {
          final UploadTaskEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final Long _tmpEntityId;
          if (_stmt.isNull(_columnIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId);
          }
          final String _tmpUriString;
          if (_stmt.isNull(_columnIndexOfUriString)) {
            _tmpUriString = null;
          } else {
            _tmpUriString = _stmt.getText(_columnIndexOfUriString);
          }
          final String _tmpFileServerType;
          if (_stmt.isNull(_columnIndexOfFileServerType)) {
            _tmpFileServerType = null;
          } else {
            _tmpFileServerType = _stmt.getText(_columnIndexOfFileServerType);
          }
          final UploadState _tmpState;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __uploadStateConverter.toUploadState(_tmp);
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final boolean _tmpCanRetry;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCanRetry));
          _tmpCanRetry = _tmp_1 != 0;
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final Long _tmpFileId;
          if (_stmt.isNull(_columnIndexOfFileId)) {
            _tmpFileId = null;
          } else {
            _tmpFileId = _stmt.getLong(_columnIndexOfFileId);
          }
          final String _tmpFileUrl;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl);
          }
          final Long _tmpFileSize;
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null;
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
          }
          final Long _tmpFileDuration;
          if (_stmt.isNull(_columnIndexOfFileDuration)) {
            _tmpFileDuration = null;
          } else {
            _tmpFileDuration = _stmt.getLong(_columnIndexOfFileDuration);
          }
          final Integer _tmpFileWidth;
          if (_stmt.isNull(_columnIndexOfFileWidth)) {
            _tmpFileWidth = null;
          } else {
            _tmpFileWidth = (int) (_stmt.getLong(_columnIndexOfFileWidth));
          }
          final Integer _tmpFileHeight;
          if (_stmt.isNull(_columnIndexOfFileHeight)) {
            _tmpFileHeight = null;
          } else {
            _tmpFileHeight = (int) (_stmt.getLong(_columnIndexOfFileHeight));
          }
          _item = new UploadTaskEntity(_tmpId,_tmpEntityId,_tmpUriString,_tmpFileServerType,_tmpState,_tmpProgress,_tmpCanRetry,_tmpRetryCount,_tmpErrorMessage,_tmpCreatedAt,_tmpFileId,_tmpFileUrl,_tmpFileSize,_tmpFileDuration,_tmpFileWidth,_tmpFileHeight);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object updateTaskCompleted(final String taskId, final long fileId, final String fileUrl,
      final Long fileSize, final Long fileDuration, final Integer fileWidth,
      final Integer fileHeight, final boolean canRetry, final UploadState state,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE upload_tasks \n"
            + "           SET state = ?, progress = 100, \n"
            + "               fileId = ?, fileUrl = ?, \n"
            + "               fileSize = ?, fileDuration = ?,\n"
            + "               fileWidth = ?, fileHeight = ?,\n"
            + "               canRetry = ?, errorMessage = NULL\n"
            + "           WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fileId);
        _argIndex = 3;
        if (fileUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fileUrl);
        }
        _argIndex = 4;
        if (fileSize == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, fileSize);
        }
        _argIndex = 5;
        if (fileDuration == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, fileDuration);
        }
        _argIndex = 6;
        if (fileWidth == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, fileWidth);
        }
        _argIndex = 7;
        if (fileHeight == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, fileHeight);
        }
        _argIndex = 8;
        final int _tmp_1 = canRetry ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 9;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateTaskStatus(final String taskId, final UploadState state,
      final boolean canRetry, final String error, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE upload_tasks \n"
            + "           SET state = ?, canRetry = ?, errorMessage = ? \n"
            + "           WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final int _tmp_1 = canRetry ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (error == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, error);
        }
        _argIndex = 4;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object incrementRetryCount(final String taskId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE upload_tasks SET retryCount = retryCount + 1 WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateTaskProgress(final String taskId, final int progress, final UploadState state,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE upload_tasks \n"
            + "           SET state = ?, progress = ? \n"
            + "           WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 3;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateTaskForRetrying(final String taskId, final UploadState state,
      final boolean canRetry, final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE upload_tasks \n"
            + "           SET state = ?, progress = 0, canRetry = ?, errorMessage = NULL \n"
            + "           WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final int _tmp_1 = canRetry ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteTask(final String taskId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM upload_tasks WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteTasksByState(final UploadState state,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM upload_tasks WHERE state = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteTasksByEntityId(final long entityId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM upload_tasks WHERE entityId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, entityId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTasks(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM upload_tasks";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object cancelTasksByEntityIdAndStates(final long entityId, final UploadState state,
      final boolean canRetry, final List<? extends UploadState> states,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE upload_tasks ");
    _stringBuilder.append("\n");
    _stringBuilder.append("           SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", canRetry = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("           WHERE entityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __uploadStateConverter.fromUploadState(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        final int _tmp_1 = canRetry ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, entityId);
        _argIndex = 4;
        for (UploadState _item : states) {
          final String _tmp_2 = __uploadStateConverter.fromUploadState(_item);
          if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _tmp_2);
          }
          _argIndex++;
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
